/*
 * Binds the camera shoot screen: a SurfaceView for the camera, a ComposeView close button, an info
 * button, a TryOnSelectorView, and a share panel with a preview image and save, share and shop
 * controls. inflate builds fragment_ace_shoot and passes the root to bind. bind resolves ten
 * children by id and uses the root itself for the root field. Every public field is final and
 * non-null once inflate or bind returns, so callers may use them directly.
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

public final class FragmentAceShootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView cameraView;

  /**
   * bind only checks that this ComposeView exists; this class never sets any content on it.
   */
  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView infoButton;

  /**
   * This is the same object as rootView and getRoot(); bind fills it from the root cast, not from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A custom view type: the layout must declare this exact class for the selector id, or the
   * assignment in bind throws ClassCastException.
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

  /**
   * Private, so bind is the only way in, and bind passes arguments only after each one has been
   * found.
   */
  private FragmentAceShootBinding(@NonNull RelativeLayout rootView, @NonNull SurfaceView cameraView,
      @NonNull ComposeView closeButton, @NonNull RelativeLayout container,
      @NonNull ImageView infoButton, @NonNull RelativeLayout root,
      @NonNull TryOnSelectorView selector, @NonNull RelativeLayout shareLayout,
      @NonNull ImageView sharePreview, @NonNull ImageView shareSaveButton,
      @NonNull ImageView shareShareButton, @NonNull TextView shareShopButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.container = container;
    this.infoButton = infoButton;
    this.root = root;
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
  public static FragmentAceShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the shoot screen with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAceShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than the parent. addView
    // then attaches it by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_ace_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAceShootBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // The camera controls are checked before the share views. With both infoButton and shareLayout
    // missing, the error names infoButton.
    missingId: {
      id = R.id.cameraView;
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

      // root is not searched for by id; it is rootView itself. A top view of another type throws
      // ClassCastException here, before the selector and share views are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.selector;
      TryOnSelectorView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // Among the share views, shareLayout comes first. With shareLayout and shareShopButton both
      // missing, the error names shareLayout.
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

      // This repeats the cast already done for root, so it cannot fail at this point. rootView is
      // passed twice: once as the first argument and once as root.
      return new FragmentAceShootBinding((RelativeLayout) rootView, cameraView, closeButton,
          container, infoButton, root, selector, shareLayout, sharePreview, shareSaveButton,
          shareShareButton, shareShopButton);
    }
    // If only shareShopButton is absent, the message ends with a name of the form
    // package:id/shareShopButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
