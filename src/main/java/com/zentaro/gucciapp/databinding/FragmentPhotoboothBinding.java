/*
 * Binds the photobooth layout: a RelativeLayout root that must contain three RelativeLayouts and a
 * ComposeView close button. bind resolves each child by ID, stops at the first absent one and
 * reports its resource name. The inflate overloads only create the tree, optionally attach it, and
 * delegate to bind.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPhotoboothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is looked up through R.id.camera_container, so the resource ID, not the field name,
   * decides which view is bound.
   */
  @NonNull
  public final RelativeLayout cameraContainer;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout fullScreenView;

  private FragmentPhotoboothBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraContainer, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout container, @NonNull RelativeLayout fullScreenView) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.closeButton = closeButton;
    this.container = container;
    this.fullScreenView = fullScreenView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoboothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoboothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is used directly for
    // addView below.
    View root = inflater.inflate(R.layout.fragment_photobooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoboothBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in this order: camera_container, closeButton, container, fullScreenView.
      // If both container and fullScreenView are absent, the exception names container, because
      // the jump happens at the first null.
      id = R.id.camera_container;
      RelativeLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fullScreenView;
      RelativeLayout fullScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      // All four children were found. The root itself is cast, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-ID message.
      return new FragmentPhotoboothBinding((RelativeLayout) rootView, cameraContainer, closeButton,
          container, fullScreenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
