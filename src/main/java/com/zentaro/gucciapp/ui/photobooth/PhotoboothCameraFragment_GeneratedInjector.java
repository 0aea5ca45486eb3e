/*
 * Declares the method that injects dependencies into the photobooth camera fragment.
 */
package com.zentaro.gucciapp.ui.photobooth;

public interface PhotoboothCameraFragment_GeneratedInjector {
  void injectPhotoboothCameraFragment(PhotoboothCameraFragment photoboothCameraFragment);
}
