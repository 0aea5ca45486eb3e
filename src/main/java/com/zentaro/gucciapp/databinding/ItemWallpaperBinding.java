/*
 * Gives typed access to the views of the item_wallpaper layout: a ConstraintLayout root holding a
 * download button, a horizontal pager view and a text label. Both inflate methods create the view
 * tree and end in bind, and a view inflated elsewhere can be passed to bind directly. bind builds
 * the object only after all three lookups succeed, so every public field is non-null.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.composeElements.components.androidViews.DownloadWallpaperButtonView;
import com.zentaro.gucciapp.ui.wallpapers.WallpaperHorizontalPagerView;

public final class ItemWallpaperBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; the cast in bind fixes it as a ConstraintLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownloadWallpaperButtonView downloadButton;

  @NonNull
  public final WallpaperHorizontalPagerView talentView;

  @NonNull
  public final TextView textLabel;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadWallpaperButtonView downloadButton,
      @NonNull WallpaperHorizontalPagerView talentView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.talentView = talentView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by addView instead, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.downloadButton;
      DownloadWallpaperButtonView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.talentView;
      WallpaperHorizontalPagerView talentView = ViewBindings.findChildViewById(rootView, id);
      if (talentView == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ItemWallpaperBinding((ConstraintLayout) rootView, downloadButton, talentView,
          textLabel);
    }
    // Reached only after a null lookup, with id still holding that lookup's id; for example, if
    // downloadButton exists but talentView does not, the message names talentView and textLabel is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
