/*
 * Binds the item_countdown layout: a ConstraintLayout root, also exposed as bodyContainer, holding
 * one CountdownView. inflate builds the tree and delegates to bind. If the countdown view is
 * absent, bind throws a NullPointerException naming its ID.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.composeElements.components.androidViews.CountdownView;

public final class ItemCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final CountdownView countDownView;

  private ItemCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer, @NonNull CountdownView countDownView) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.countDownView = countDownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent only supplying layout params. If attachToParent
    // is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bodyContainer and rootView end up as the same object, because the root itself is the
      // container.
      ConstraintLayout bodyContainer = (ConstraintLayout) rootView;

      id = R.id.countDownView;
      // The lookup searches below the root, not the root itself. Assigning to a CountdownView sets
      // the type, so a view of another class under this ID throws a ClassCastException.
      CountdownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      return new ItemCountdownBinding((ConstraintLayout) rootView, bodyContainer, countDownView);
    }
    // Reached only after a break, when id holds countDownView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
