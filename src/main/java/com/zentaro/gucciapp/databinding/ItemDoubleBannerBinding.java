/*
 * Binds the item_double_banner layout. It has a left and a right panel, each with an image, a
 * title label and a title layout, split by a separator. inflate creates the tree and passes its
 * root to bind. bind checks the nine children in a fixed order and keeps direct references to
 * them. Unlike layouts whose root carries its own ID, the root here is not one of the bound views.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemDoubleBannerBinding implements ViewBinding {
  /**
   * getRoot exposes this root as a ConstraintLayout; it is cast only after every child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fields are final and set once in the constructor, so a binding keeps referring to the same
   * view objects for its lifetime.
   */
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayoutCompat separator;

  @NonNull
  public final TextView titleLabelLeft;

  @NonNull
  public final TextView titleLabelRight;

  @NonNull
  public final LinearLayout titleLayoutLeft;

  @NonNull
  public final LinearLayout titleLayoutRight;

  private ItemDoubleBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull RelativeLayout layoutLeft,
      @NonNull RelativeLayout layoutRight, @NonNull LinearLayoutCompat separator,
      @NonNull TextView titleLabelLeft, @NonNull TextView titleLabelRight,
      @NonNull LinearLayout titleLayoutLeft, @NonNull LinearLayout titleLayoutRight) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.separator = separator;
    this.titleLabelLeft = titleLabelLeft;
    this.titleLabelRight = titleLabelRight;
    this.titleLayoutLeft = titleLayoutLeft;
    this.titleLayoutRight = titleLayoutRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root free to be added to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_double_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubleBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the search, so a break carries the missing view's ID out of this
    // block.
    missingId: {
      // Lookups run left before right and images before layouts. If several views are missing,
      // only the first one in this order is named.
      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // findChildViewById returns whatever type it is assigned to. A view under this ID that is
      // not a LinearLayoutCompat therefore throws a ClassCastException here, not a
      // NullPointerException.
      id = R.id.separator;
      LinearLayoutCompat separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleLabelLeft;
      TextView titleLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelLeft == null) {
        break missingId;
      }

      id = R.id.titleLabelRight;
      TextView titleLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelRight == null) {
        break missingId;
      }

      id = R.id.titleLayoutLeft;
      LinearLayout titleLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutLeft == null) {
        break missingId;
      }

      id = R.id.titleLayoutRight;
      LinearLayout titleLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutRight == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list. Swapping the left and
      // right arguments would compile but bind each side to the other's views.
      return new ItemDoubleBannerBinding((ConstraintLayout) rootView, imageLeft, imageRight,
          layoutLeft, layoutRight, separator, titleLabelLeft, titleLabelRight, titleLayoutLeft,
          titleLayoutRight);
    }
    // getResourceName gives the full resource name of the ID that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
