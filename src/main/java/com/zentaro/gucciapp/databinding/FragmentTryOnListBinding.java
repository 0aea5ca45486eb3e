/*
 * Binds the fragment_try_on_list layout, whose RelativeLayout root holds a single ComposeView.
 * Because only one child can be missing, bind checks it directly and throws on the spot. The root
 * field and getRoot() are then filled from the same cast view.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentTryOnListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout root;

  private FragmentTryOnListBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTryOnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. A null parent combined with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentTryOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_try_on_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTryOnListBinding bind(@NonNull View rootView) {
    // R.id.compose_view is used both for the lookup and for the error message, so no id variable
    // is needed.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.compose_view);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.compose_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the child check, so a missing compose_view is reported first; a root
    // that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout root = (RelativeLayout) rootView;

    return new FragmentTryOnListBinding((RelativeLayout) rootView, composeView, root);
  }
}
