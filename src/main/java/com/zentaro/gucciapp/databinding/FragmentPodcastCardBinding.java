/*
 * Gives typed access to the single required FrameLayout container of the podcast card layout. Both
 * inflate overloads end in bind, which throws if the container is absent and otherwise wraps the
 * root.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPodcastCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentPodcastCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters. With attachToParent true a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_podcast_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastCardBinding bind(@NonNull View rootView) {
    // With only one required view, a direct check replaces the labelled block used elsewhere. The
    // thrown message still names the missing id.
    int id = R.id.container;
    // A view with the container id that is not a FrameLayout throws ClassCastException here.
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root element is not a RelativeLayout.
    return new FragmentPodcastCardBinding((RelativeLayout) rootView, container);
  }
}
