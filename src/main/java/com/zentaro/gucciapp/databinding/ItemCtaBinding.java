/*
 * Binds the item_cta layout, a FrameLayout root wrapping one ActionButtonView. It follows the same
 * inflate-then-bind path as the other item bindings. If that child is absent, bind throws a
 * NullPointerException naming the ctaView ID.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.composeElements.components.androidViews.ActionButtonView;

public final class ItemCtaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionButtonView ctaView;

  private ItemCtaBinding(@NonNull FrameLayout rootView, @NonNull ActionButtonView ctaView) {
    this.rootView = rootView;
    this.ctaView = ctaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached; parent only supplies layout params and is added to explicitly
    // below.
    View root = inflater.inflate(R.layout.item_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctaView;
      ActionButtonView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      // The root is cast only after the child is found. So a root that is not a FrameLayout fails
      // with a ClassCastException, not with the missing-view message.
      return new ItemCtaBinding((FrameLayout) rootView, ctaView);
    }
    // Reached only when ctaView is absent, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
