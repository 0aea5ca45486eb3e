/*
 * Binds the item_text layout, a ConstraintLayout root with a body TextView; bodyContainer is the
 * root itself, exposed under a second name.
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

import com.zentaro.gucciapp.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout bodyContainer;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ConstraintLayout bodyContainer) {
    this.rootView = rootView;
    this.body = body;
    this.bodyContainer = bodyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Only body is looked up; a missing body leaves R.id.body in id and the block falls through to
    // the exception.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // No lookup is done for the container because it is the root view; this cast and the one
      // below throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bodyContainer = (ConstraintLayout) rootView;

      return new ItemTextBinding((ConstraintLayout) rootView, body, bodyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
