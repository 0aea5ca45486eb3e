/*
 * Binds the item_element layout, a ConstraintLayout root holding a ShapeableImageView and a name
 * TextView. inflate builds the view tree and hands it to bind. bind finds both children and keeps
 * them in final fields. If either child is absent, bind throws a NullPointerException naming the
 * missing ID.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentaro.gucciapp.R;

public final class ItemElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library and supports shape appearance
   * styling on the image.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  private ItemElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; parent only shapes the layout params, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is checked before name, so if both are missing only the image ID is reported.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups succeed.
      return new ItemElementBinding((ConstraintLayout) rootView, image, name);
    }
    // getResourceName turns the ID left in id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
