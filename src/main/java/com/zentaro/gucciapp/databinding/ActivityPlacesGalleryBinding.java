/*
 * Binds activity_places_gallery. inflate() creates the tree, and bind() looks up the caption
 * TextView, a ComposeView close button and a ViewPager, returning a binding only when all three
 * exist. Any absent view stops the lookup and throws a NullPointerException naming it.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentaro.gucciapp.R;

public final class ActivityPlacesGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final ViewPager pager;

  private ActivityPlacesGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caption, @NonNull ComposeView closeButton, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.caption = caption;
    this.closeButton = closeButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached automatically. addView attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_places_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesGalleryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // The ids are checked as caption, closeButton, pager. A layout missing both closeButton and
    // pager throws for closeButton alone.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the same type getRoot() returns.
      return new ActivityPlacesGalleryBinding((RelativeLayout) rootView, caption, closeButton,
          pager);
    }
    // The numeric id left by the break is turned into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
