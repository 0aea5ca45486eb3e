/*
 * Declares the method that injects dependencies into the second camera fragment.
 */
package com.zentaro.gucciapp.ui.photobooth;

public interface PhotoboothCameraFragmentV2_GeneratedInjector {
  void injectPhotoboothCameraFragmentV2(PhotoboothCameraFragmentV2 photoboothCameraFragmentV2);
}
