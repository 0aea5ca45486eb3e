/*
 * Declares the method that injects dependencies into the PhotoboothDDFragment instance.
 */
package com.zentaro.gucciapp.ui.photobooth;

public interface PhotoboothDDFragment_GeneratedInjector {
  void injectPhotoboothDDFragment(PhotoboothDDFragment photoboothDDFragment);
}
