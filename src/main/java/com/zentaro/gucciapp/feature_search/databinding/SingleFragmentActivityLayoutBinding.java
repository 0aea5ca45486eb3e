/*
 * Gives typed access to single_fragment_activity_layout, whose root view is itself a FrameLayout.
 * inflate builds the view tree and hands it to bind, which checks for null, casts the root and
 * wraps it. After that, getRoot and frameLayout return the same object.
 */
package com.zentaro.gucciapp.feature_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zentaro.gucciapp.feature_search.R;

public final class SingleFragmentActivityLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout frameLayout;

  private SingleFragmentActivityLayoutBinding(FrameLayout rootView,
      FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SingleFragmentActivityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleFragmentActivityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked. In that case parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.single_fragment_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleFragmentActivityLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the frameLayout field, so both references point to one view. A root of
    // any other type fails this cast with ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new SingleFragmentActivityLayoutBinding((FrameLayout) rootView, frameLayout);
  }
}
