/*
 * Binds the circular_loading layout, whose root is a ConstraintLayout, to its one required child,
 * a CircularProgressView. inflate() builds the tree and attaches it if asked. bind() either wraps
 * the root and progressView or throws a NullPointerException naming the missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.zentaro.gucciapp.R;

public final class CircularLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView progressView;

  private CircularLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      // CircularProgressBinding looks up the same R.id.progressView constant, so the two bindings
      // search for an identical id under different roots.
      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, this root is cast to ConstraintLayout. Calling
      // bind() on a RelativeLayout root throws a ClassCastException here.
      return new CircularLoadingBinding((ConstraintLayout) rootView, progressView);
    }
    // Only one lookup exists, so the message always names progressView when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
