/*
 * Wraps the fragment_runway layout, a LinearLayout root holding one FrameLayout with id
 * current_phase_fragment. Both inflate overloads inflate the layout and pass its root to bind,
 * which returns a binding or throws when that id is absent.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentRunwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout currentPhaseFragment;

  private FragmentRunwayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout currentPhaseFragment) {
    this.rootView = rootView;
    this.currentPhaseFragment = currentPhaseFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only via addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_runway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunwayBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means current_phase_fragment is absent, and id already holds
    // that id for the message.
    missingId: {
      id = R.id.current_phase_fragment;
      FrameLayout currentPhaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (currentPhaseFragment == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRunwayBinding((LinearLayout) rootView, currentPhaseFragment);
    }
    // Converts the id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
