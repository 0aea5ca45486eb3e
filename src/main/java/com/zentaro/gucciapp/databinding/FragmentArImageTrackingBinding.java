/*
 * Binds the views of the AR image-tracking fragment layout to typed fields. inflate builds the
 * view tree from the layout resource and passes it to bind, which looks up the close button,
 * progress overlay and fragment container by id. The holder is built only if all three exist, and
 * getRoot returns the ConstraintLayout root.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentArImageTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout progressOverlay;

  @NonNull
  public final FragmentContainerView uxFragment;

  private FragmentArImageTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView closeButton, @NonNull RelativeLayout progressOverlay,
      @NonNull FragmentContainerView uxFragment) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressOverlay = progressOverlay;
    this.uxFragment = uxFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArImageTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArImageTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters.
    // Attaching happens below and only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ar_image_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArImageTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id holding the first view that was
    // missing. For example, if progressOverlay is absent, the closeButton already found is dropped
    // and the message names progressOverlay.
    missingId: {
      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      RelativeLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.uxFragment;
      FragmentContainerView uxFragment = ViewBindings.findChildViewById(rootView, id);
      if (uxFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentArImageTrackingBinding((ConstraintLayout) rootView, closeButton,
          progressOverlay, uxFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
