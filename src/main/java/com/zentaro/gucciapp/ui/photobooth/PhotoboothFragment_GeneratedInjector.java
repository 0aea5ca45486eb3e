/*
 * Declares the method that injects dependencies into the photobooth fragment.
 */
package com.zentaro.gucciapp.ui.photobooth;

public interface PhotoboothFragment_GeneratedInjector {
  void injectPhotoboothFragment(PhotoboothFragment photoboothFragment);
}
