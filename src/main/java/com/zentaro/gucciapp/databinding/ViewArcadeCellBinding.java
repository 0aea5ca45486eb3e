/*
 * Exposes the eight named views of the view_arcade_cell layout under a FrameLayout root: a text
 * button and its FrameLayout container, game and line images, an inner ConstraintLayout, and a
 * price area of a ConstraintLayout container, a coin image and a price label. Objects are built
 * only through bind, which both inflate overloads call after creating the tree, so a caller can
 * inflate a fresh cell or bind one already created. Because bind returns only after all eight
 * lookups succeed, every public field is non-null and belongs to the same tree as getRoot().
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ViewArcadeCellBinding implements ViewBinding {
  /**
   * Its type is fixed by the cast in bind; that cast runs after the lookups, so a wrong root type
   * fails only once all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final ConstraintLayout innerContentView;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final ImageView priceCoin;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView priceLabel;

  private ViewArcadeCellBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull FrameLayout buttonContainer, @NonNull ImageView gameImageView,
      @NonNull ConstraintLayout innerContentView, @NonNull ImageView lineImageView,
      @NonNull ImageView priceCoin, @NonNull ConstraintLayout priceContainer,
      @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.gameImageView = gameImageView;
    this.innerContentView = innerContentView;
    this.lineImageView = lineImageView;
    this.priceCoin = priceCoin;
    this.priceContainer = priceContainer;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArcadeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArcadeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params; attaching stays off here
    // and is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_arcade_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArcadeCellBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each lookup searches the whole subtree below rootView, so views inside the containers are
      // found the same way as direct children; the order here decides which id an error names when
      // several are missing.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.gameImageView;
      ImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView == null) {
        break missingId;
      }

      id = R.id.innerContentView;
      ConstraintLayout innerContentView = ViewBindings.findChildViewById(rootView, id);
      if (innerContentView == null) {
        break missingId;
      }

      id = R.id.lineImageView;
      ImageView lineImageView = ViewBindings.findChildViewById(rootView, id);
      if (lineImageView == null) {
        break missingId;
      }

      id = R.id.priceCoin;
      ImageView priceCoin = ViewBindings.findChildViewById(rootView, id);
      if (priceCoin == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      return new ViewArcadeCellBinding((FrameLayout) rootView, button, buttonContainer,
          gameImageView, innerContentView, lineImageView, priceCoin, priceContainer, priceLabel);
    }
    // id keeps the value of its last assignment before the break; for example, a missing priceCoin
    // gives a message with priceCoin's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
