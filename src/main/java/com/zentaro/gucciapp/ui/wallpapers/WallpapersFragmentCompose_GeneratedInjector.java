/*
 * Contract for filling the injected members of a given WallpapersFragmentCompose.
 */
package com.zentaro.gucciapp.ui.wallpapers;

public interface WallpapersFragmentCompose_GeneratedInjector {
  void injectWallpapersFragmentCompose(WallpapersFragmentCompose wallpapersFragmentCompose);
}
