/*
 * Holds the views of the item_sneakers_corner_shape layout: a ConstraintLayout root, an inner
 * shape container, the shape image, its title and the FrameLayout around that title. The inflate
 * overloads build the tree and delegate to bind, which finds all four children in order and
 * constructs the holder only when every one is present; otherwise it throws, naming the first
 * absent ID.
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

public final class ItemSneakersCornerShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * shapeContainer is a child found by ID, a separate view from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout shapeContainer;

  @NonNull
  public final ImageView shapeImage;

  @NonNull
  public final TextView shapeTitle;

  @NonNull
  public final FrameLayout shapeTitleContainer;

  private ItemSneakersCornerShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shapeContainer, @NonNull ImageView shapeImage,
      @NonNull TextView shapeTitle, @NonNull FrameLayout shapeTitleContainer) {
    this.rootView = rootView;
    this.shapeContainer = shapeContainer;
    this.shapeImage = shapeImage;
    this.shapeTitle = shapeTitle;
    this.shapeTitleContainer = shapeTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSneakersCornerShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSneakersCornerShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet the view is attached only by the
    // explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sneakers_corner_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSneakersCornerShapeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, not rootView itself, so shapeContainer must be a
    // nested view; if shapeTitle is the first one missing, id holds R.id.shapeTitle when the block
    // breaks and shapeTitleContainer is never searched.
    missingId: {
      id = R.id.shapeContainer;
      ConstraintLayout shapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shapeContainer == null) {
        break missingId;
      }

      id = R.id.shapeImage;
      ImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.shapeTitle;
      TextView shapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shapeTitle == null) {
        break missingId;
      }

      id = R.id.shapeTitleContainer;
      FrameLayout shapeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (shapeTitleContainer == null) {
        break missingId;
      }

      return new ItemSneakersCornerShapeBinding((ConstraintLayout) rootView, shapeContainer,
          shapeImage, shapeTitle, shapeTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
