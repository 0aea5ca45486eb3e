/*
 * Binds item_space, a layout whose only view is a FrameLayout root, exposing it both as the root
 * and as the field space.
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

public final class ItemSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout space;

  private ItemSpaceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout space) {
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBinding bind(@NonNull View rootView) {
    // No child lookup is needed here, so the only checks are this explicit null test, which throws
    // with the text rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // space and rootView are the same object; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout space = (FrameLayout) rootView;
    return new ItemSpaceBinding((FrameLayout) rootView, space);
  }
}
