/*
 * Inflates the dot_indicator layout and binds its ScrollingPagerIndicator child, and expects the
 * layout root to be a ConstraintLayout. Both inflate overloads lead into bind, which looks the
 * child up by ID and throws if it is absent, so a binding never holds a null view.
 */
package com.zentaro.gucciapp.feature_myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.feature_myorders.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DotIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator dotIndicator;

  private DotIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator dotIndicator) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the inflated root itself
    // rather than the parent, and bind gets the view it needs; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dot_indicator, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dot_indicator;
      ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root view is not a ConstraintLayout.
      return new DotIndicatorBinding((ConstraintLayout) rootView, dotIndicator);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
