/*
 * Binds the item_alchemist_divider layout, which exposes no child views: the binding holds only
 * the ConstraintLayout root. Both inflate overloads pass the new view to bind, which checks it for
 * null, casts it and wraps it.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentaro.gucciapp.R;

public final class ItemAlchemistDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAlchemistDividerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlchemistDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlchemistDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; with attachToParent true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_alchemist_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlchemistDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; it throws
    // NullPointerException naming the parameter instead of the missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new ItemAlchemistDividerBinding((ConstraintLayout) rootView);
  }
}
