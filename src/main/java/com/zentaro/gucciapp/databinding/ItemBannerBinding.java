/*
 * Inflates the banner item layout under a ConstraintLayout root and binds five required children:
 * two images, a main RelativeLayout, a title label and the LinearLayout around it. inflate passes
 * the inflated view to bind. bind finds each child by ID and builds a binding only when all five
 * exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Bound from the resource ID item_banner_image; the snake_case ID becomes this camelCase field
   * name, while the other IDs here already match their fields.
   */
  @NonNull
  public final ImageView itemBannerImage;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView itemBannerImage, @NonNull RelativeLayout mainView,
      @NonNull TextView titleLabel, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.image = image;
    this.itemBannerImage = itemBannerImage;
    this.mainView = mainView;
    this.titleLabel = titleLabel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and adding the
    // view is left to the attachToParent check.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, image first and titleLayout last, and id tracks the current one
    // so a failure reports exactly which view is absent. For example, a layout without titleLayout
    // throws only after the four earlier lookups succeed.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_banner_image;
      ImageView itemBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerImage == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so it must itself be a ConstraintLayout or this
      // line throws ClassCastException.
      return new ItemBannerBinding((ConstraintLayout) rootView, image, itemBannerImage, mainView,
          titleLabel, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
