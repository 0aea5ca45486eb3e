/*
 * Wraps a layout whose root is itself a ComposeView, so the binding has no children to search for
 * and exposes that one view under two names. inflate builds the tree and hands it to bind, which
 * casts the root directly; getRoot and MyaccountSettingsCompose return the same object.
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

public final class FragmentMyAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView MyaccountSettingsCompose;

  private FragmentMyAccountSettingsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView MyaccountSettingsCompose) {
    this.rootView = rootView;
    this.MyaccountSettingsCompose = MyaccountSettingsCompose;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the attaching is done
    // by hand below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a ComposeView, this cast throws ClassCastException; with no
    // child lookups, no missing-ID error can arise here.
    ComposeView MyaccountSettingsCompose = (ComposeView) rootView;

    return new FragmentMyAccountSettingsBinding((ComposeView) rootView, MyaccountSettingsCompose);
  }
}
