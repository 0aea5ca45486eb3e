/*
 * Wraps the item_empty_cell_with_background layout, a FrameLayout root with no bound children.
 * bind only rejects a null root and casts it, then returns a binding whose sole member is that
 * root.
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

public final class ItemEmptyCellWithBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemEmptyCellWithBackgroundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyCellWithBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCellWithBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. If attachToParent is true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.item_empty_cell_with_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCellWithBackgroundBinding bind(@NonNull View rootView) {
    // The cast alone would accept null, so the root is checked explicitly to fail early with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a FrameLayout.
    return new ItemEmptyCellWithBackgroundBinding((FrameLayout) rootView);
  }
}
