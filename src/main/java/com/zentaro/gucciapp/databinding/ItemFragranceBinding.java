/*
 * Binds the item_fragrance layout, a ConstraintLayout root holding a bottle image, a description
 * text and a name image. The inflate methods build the tree and hand the root to bind. bind finds
 * the three children in order and keeps references to them. A missing child ends binding with a
 * NullPointerException that names its resource.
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

public final class ItemFragranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottle;

  @NonNull
  public final TextView description;

  /**
   * name is an ImageView, not a TextView, so it takes a drawable rather than text.
   */
  @NonNull
  public final ImageView name;

  private ItemFragranceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottle,
      @NonNull TextView description, @NonNull ImageView name) {
    this.rootView = rootView;
    this.bottle = bottle;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only provides layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_fragrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bottle, description, name. id is set before each one, so a break reports the
      // first child absent in that order.
      id = R.id.bottle;
      ImageView bottle = ViewBindings.findChildViewById(rootView, id);
      if (bottle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      // A view under this ID that is not an ImageView throws a ClassCastException on assignment.
      ImageView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes only after all three children are found.
      return new ItemFragranceBinding((ConstraintLayout) rootView, bottle, description, name);
    }
    // getResourceName yields the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
