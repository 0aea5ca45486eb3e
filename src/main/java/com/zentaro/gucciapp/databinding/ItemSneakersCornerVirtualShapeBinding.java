/*
 * Wraps the item_sneakers_corner_virtual_shape layout, a ConstraintLayout root with a lock image,
 * a shape container, the shape image and its title. The flow matches the other holders here:
 * inflate builds the views, bind resolves the four children in order, and the constructor runs
 * only once all of them are found.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemSneakersCornerVirtualShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lockImage is required like the other fields, so a layout without it cannot be bound by this
   * class.
   */
  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout shapeContainer;

  @NonNull
  public final ImageView shapeImage;

  @NonNull
  public final TextView shapeTitle;

  private ItemSneakersCornerVirtualShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout shapeContainer,
      @NonNull ImageView shapeImage, @NonNull TextView shapeTitle) {
    this.rootView = rootView;
    this.lockImage = lockImage;
    this.shapeContainer = shapeContainer;
    this.shapeImage = shapeImage;
    this.shapeTitle = shapeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSneakersCornerVirtualShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSneakersCornerVirtualShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means bind always
    // receives the inflated root, since LayoutInflater returns the parent instead when it
    // attaches.
    View root = inflater.inflate(R.layout.item_sneakers_corner_virtual_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSneakersCornerVirtualShapeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so breaking out hands the exception the first missing
    // view; for example, a layout lacking lockImage reports that ID even if shapeTitle is also
    // gone.
    missingId: {
      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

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

      return new ItemSneakersCornerVirtualShapeBinding((ConstraintLayout) rootView, lockImage,
          shapeContainer, shapeImage, shapeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
