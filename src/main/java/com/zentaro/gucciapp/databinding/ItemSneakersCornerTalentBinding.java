/*
 * Binds the item_sneakers_corner_talent layout, a ConstraintLayout root holding a
 * WallpapersDownloadButton and a WallpapersSingleView. inflate produces the view tree and bind
 * locates both children by ID, returning a holder whose fields are never null, or throwing with
 * the missing ID's resource name.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersDownloadButton;
import com.zentaro.gucciapp.ui.wallpapers.WallpapersSingleView;

public final class ItemSneakersCornerTalentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WallpapersDownloadButton downloadButton;

  @NonNull
  public final WallpapersSingleView talentView;

  private ItemSneakersCornerTalentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WallpapersDownloadButton downloadButton, @NonNull WallpapersSingleView talentView) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.talentView = talentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSneakersCornerTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSneakersCornerTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sneakers_corner_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSneakersCornerTalentBinding bind(@NonNull View rootView) {
    int id;
    // The download button is looked up first; if both views are absent the message names
    // downloadButton, and talentView is reported only when the button exists.
    missingId: {
      id = R.id.downloadButton;
      WallpapersDownloadButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.talentView;
      WallpapersSingleView talentView = ViewBindings.findChildViewById(rootView, id);
      if (talentView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException before the holder is built.
      return new ItemSneakersCornerTalentBinding((ConstraintLayout) rootView, downloadButton,
          talentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
