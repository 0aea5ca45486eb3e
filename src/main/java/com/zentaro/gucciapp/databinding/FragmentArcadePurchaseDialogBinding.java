/*
 * Binds the arcade purchase dialog layout: close, purchase and restore buttons, a text label, a
 * VideoView from the app's own view package and several nested containers under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind looks up nine views by id in order and
 * throws on the first one that is absent, so every field of a returned binding is non-null.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.view.VideoView;

public final class FragmentArcadePurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final RelativeLayout closeLayer;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final Button restoreButton;

  @NonNull
  public final TextView textLabel;

  /**
   * This field has the app's own VideoView type, not the platform widget. The value found by id is
   * cast to this class, so a layout that puts a different view type under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  private FragmentArcadePurchaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull RelativeLayout closeLayer,
      @NonNull RelativeLayout containerView, @NonNull ConstraintLayout contentView,
      @NonNull RelativeLayout mainContainer, @NonNull Button purchaseButton,
      @NonNull Button restoreButton, @NonNull TextView textLabel, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeLayer = closeLayer;
    this.containerView = containerView;
    this.contentView = contentView;
    this.mainContainer = mainContainer;
    this.purchaseButton = purchaseButton;
    this.restoreButton = restoreButton;
    this.textLabel = textLabel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcadePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcadePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only supplies layout parameters. The explicit
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arcade_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcadePurchaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the first view that is
    // missing. For example, if restoreButton and textLabel are both absent, only restoreButton is
    // reported, and textLabel and videoView are never looked up.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeLayer;
      RelativeLayout closeLayer = ViewBindings.findChildViewById(rootView, id);
      if (closeLayer == null) {
        break missingId;
      }

      id = R.id.containerView;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.contentView;
      // contentView is a ConstraintLayout nested inside the root ConstraintLayout and is separate
      // from getRoot. Because the search covers only descendants, the root itself cannot satisfy
      // this id.
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.restoreButton;
      Button restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws a
      // ClassCastException here.
      return new FragmentArcadePurchaseDialogBinding((ConstraintLayout) rootView, closeButton,
          closeLayer, containerView, contentView, mainContainer, purchaseButton, restoreButton,
          textLabel, videoView);
    }
    // The resource name has the package:type/entry form, so the message ends with the missing id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
