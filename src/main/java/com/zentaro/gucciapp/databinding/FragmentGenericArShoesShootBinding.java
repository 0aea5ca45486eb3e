/*
 * Binds the fragment_generic_ar_shoes_shoot layout, rooted at a RelativeLayout, to typed fields.
 * The fields cover a SurfaceView for the camera, a TryOnSelectorView, a close ComposeView, an info
 * button and a group of share controls. Both inflate overloads produce the view tree and pass it
 * to bind. bind resolves ten ids one after another and either constructs the holder or throws with
 * the resource name of the first id not found. The fields are final and fixed at construction, so
 * they stay tied to the one inflated tree for the holder's lifetime.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.tryon.TryOnSelectorView;

public final class FragmentGenericArShoesShootBinding implements ViewBinding {
  /**
   * The layout's own root; getRoot returns this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView infoButton;

  /**
   * A view type of this program; bind checks only that the id exists, and the cast to this type
   * happens when the lookup result is assigned.
   */
  @NonNull
  public final TryOnSelectorView selector;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final ImageView sharePreview;

  @NonNull
  public final ImageView shareSaveButton;

  @NonNull
  public final ImageView shareShareButton;

  @NonNull
  public final TextView shareShopButton;

  private FragmentGenericArShoesShootBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView cameraView, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout container, @NonNull ImageView infoButton,
      @NonNull TryOnSelectorView selector, @NonNull RelativeLayout shareLayout,
      @NonNull ImageView sharePreview, @NonNull ImageView shareSaveButton,
      @NonNull ImageView shareShareButton, @NonNull TextView shareShopButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.container = container;
    this.infoButton = infoButton;
    this.selector = selector;
    this.shareLayout = shareLayout;
    this.sharePreview = sharePreview;
    this.shareSaveButton = shareSaveButton;
    this.shareShareButton = shareShareButton;
    this.shareShopButton = shareShopButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericArShoesShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericArShoesShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_generic_ar_shoes_shoot, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericArShoesShootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the lookups below decides which id is reported when several are missing. For
    // example, with infoButton and shareLayout both absent, the message names infoButton.
    missingId: {
      id = R.id.cameraView;
      // Returns null when no view under rootView carries this id, which jumps straight to the
      // exception path.
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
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

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.selector;
      // A view found under this id that is not a TryOnSelectorView fails with ClassCastException
      // on assignment, not with the missing-view message.
      TryOnSelectorView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sharePreview;
      ImageView sharePreview = ViewBindings.findChildViewById(rootView, id);
      if (sharePreview == null) {
        break missingId;
      }

      id = R.id.shareSaveButton;
      ImageView shareSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveButton == null) {
        break missingId;
      }

      id = R.id.shareShareButton;
      ImageView shareShareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareShareButton == null) {
        break missingId;
      }

      id = R.id.shareShopButton;
      TextView shareShopButton = ViewBindings.findChildViewById(rootView, id);
      if (shareShopButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The RelativeLayout cast fails if the layout's
      // root is of another type.
      return new FragmentGenericArShoesShootBinding((RelativeLayout) rootView, cameraView,
          closeButton, container, infoButton, selector, shareLayout, sharePreview, shareSaveButton,
          shareShareButton, shareShopButton);
    }
    // Converts the last id tried into its resource name so the error identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
