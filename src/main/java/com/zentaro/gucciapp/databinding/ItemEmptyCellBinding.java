/*
 * Wraps the item_empty_cell layout, a bare FrameLayout with no bound children. bind therefore only
 * checks for null and casts the root.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentaro.gucciapp.R;

public final class ItemEmptyCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemEmptyCellBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added to it explicitly when asked.
    View root = inflater.inflate(R.layout.item_empty_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCellBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null would succeed. This explicit check
    // is what makes a null root fail inside bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws a ClassCastException here.
    return new ItemEmptyCellBinding((FrameLayout) rootView);
  }
}
