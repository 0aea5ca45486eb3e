/*
 * Declares the hook through which the injector fills the fields of the reader activity.
 */
package com.zentaro.feature_nfc;

public interface NfcReaderActivity_GeneratedInjector {
  void injectNfcReaderActivity(NfcReaderActivity nfcReaderActivity);
}
