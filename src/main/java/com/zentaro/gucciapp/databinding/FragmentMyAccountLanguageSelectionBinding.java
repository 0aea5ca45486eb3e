/*
 * Inflates the language selection layout, whose top-level view is itself a ComposeView, and wraps
 * it in a holder of typed references. Both inflate overloads end in bind, which is the only caller
 * of the private constructor, so every instance holds two fields pointing at the same view object.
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

public final class FragmentMyAccountLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView mainContainer;

  private FragmentMyAccountLanguageSelectionBinding(@NonNull ComposeView rootView,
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
  public static FragmentMyAccountLanguageSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // returned root is detached and carries none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountLanguageSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountLanguageSelectionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit check turns a null
    // argument into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView mainContainer = (ComposeView) rootView;

    return new FragmentMyAccountLanguageSelectionBinding((ComposeView) rootView, mainContainer);
  }
}
