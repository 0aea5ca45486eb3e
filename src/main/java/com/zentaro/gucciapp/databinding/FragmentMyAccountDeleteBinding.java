/*
 * Wraps fragment_my_account_delete, whose root view is itself a ComposeView. bind performs no
 * child lookups: it checks the root for null and exposes it both through getRoot and as
 * mainContainer.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zentaro.gucciapp.R;

public final class FragmentMyAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Always the same object as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final ComposeView mainContainer;

  private FragmentMyAccountDeleteBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout root; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.fragment_my_account_delete, parent, false);
    if (attachToParent) {
      // A true attachToParent requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountDeleteBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root fails with the parameter name, since there is no
    // resource id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root doubles as the content container, so a root that is not a ComposeView fails
    // this cast with ClassCastException.
    ComposeView mainContainer = (ComposeView) rootView;

    return new FragmentMyAccountDeleteBinding((ComposeView) rootView, mainContainer);
  }
}
