/*
 * Wraps the views of the item_long_image layout. Both inflate overloads build the view tree and
 * pass its root to bind, which checks that the required imageView child exists. The resulting
 * instance holds that child and the root in final fields. The root FrameLayout also fills the
 * imageViewContainer role.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemLongImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout imageViewContainer;

  private ItemLongImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout imageViewContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the View returned is the layout root and
    // not the parent; the parent still supplies the root's layout params. attachToParent true
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_long_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // id is assigned before the lookup so that, after a break, it names the view that was not
      // found.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself is the container, so imageViewContainer and rootView refer to the same
      // FrameLayout. A root of another type fails this cast with ClassCastException.
      FrameLayout imageViewContainer = (FrameLayout) rootView;

      return new ItemLongImageBinding((FrameLayout) rootView, imageView, imageViewContainer);
    }
    // Reached only through the break. For example, a tree with no imageView child yields a message
    // ending in a resource name of the form package:id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
