/*
 * Wraps fragment_loading_infinite, a layout whose RelativeLayout root has no children bound by id.
 * bind only checks the root for null and casts it, so there is no missing-view path.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentaro.gucciapp.R;

public final class FragmentLoadingInfiniteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentLoadingInfiniteBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingInfiniteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingInfiniteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_loading_infinite, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingInfiniteBinding bind(@NonNull View rootView) {
    // With no child lookups, the null check on rootView is the only validation. It throws with the
    // parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new FragmentLoadingInfiniteBinding((RelativeLayout) rootView);
  }
}
