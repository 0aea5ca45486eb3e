/*
 * Holds typed references to the views of fragment_memoire_shoot, rooted at a RelativeLayout. These
 * include camera containers, a photo frame, a preview image with its button row, and shoot,
 * rotate, save, share and close controls. Both inflate overloads feed the inflated tree into bind.
 * bind fetches eleven children by id in declaration order and builds the holder only if every one
 * exists; otherwise it throws, naming the first absent id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentMemoireShootBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the layout's top-level RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cameraBox;

  @NonNull
  public final RelativeLayout cameraContainer;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final ImageView photoFrame;

  @NonNull
  public final LinearLayout previewButtons;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView rotateButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView shootButton;

  @NonNull
  public final ImageView tagImage;

  private FragmentMemoireShootBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraBox, @NonNull RelativeLayout cameraContainer,
      @NonNull ComposeView closeButton, @NonNull ImageView photoFrame,
      @NonNull LinearLayout previewButtons, @NonNull ImageView previewImage,
      @NonNull ImageView rotateButton, @NonNull ImageView saveButton, @NonNull ImageView shareButton,
      @NonNull ImageView shootButton, @NonNull ImageView tagImage) {
    this.rootView = rootView;
    this.cameraBox = cameraBox;
    this.cameraContainer = cameraContainer;
    this.closeButton = closeButton;
    this.photoFrame = photoFrame;
    this.previewButtons = previewButtons;
    this.previewImage = previewImage;
    this.rotateButton = rotateButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.shootButton = shootButton;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoireShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoireShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching, if asked
    // for, happens below.
    View root = inflater.inflate(R.layout.fragment_memoire_shoot, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails on this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoireShootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the view being looked up. For example, if previewImage and tagImage are both
    // missing, the lookup stops at previewImage and that is the id reported.
    missingId: {
      id = R.id.cameraBox;
      // The search covers the views below rootView; null means this id is absent from the inflated
      // tree.
      RelativeLayout cameraBox = ViewBindings.findChildViewById(rootView, id);
      if (cameraBox == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      RelativeLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.photoFrame;
      ImageView photoFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }

      id = R.id.previewButtons;
      LinearLayout previewButtons = ViewBindings.findChildViewById(rootView, id);
      if (previewButtons == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      ImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shootButton;
      ImageView shootButton = ViewBindings.findChildViewById(rootView, id);
      if (shootButton == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentMemoireShootBinding((RelativeLayout) rootView, cameraBox, cameraContainer,
          closeButton, photoFrame, previewButtons, previewImage, rotateButton, saveButton,
          shareButton, shootButton, tagImage);
    }
    // Only reached by a break; translates the stored id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
