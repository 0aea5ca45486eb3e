/*
 * Binds the loader screen layout, which has a container, two image views and three text labels,
 * all of them required. inflate builds the fragment_ace_loader tree and passes its root to bind.
 * bind resolves every child by id and only then constructs the binding, so no instance holds a
 * null view. getRoot returns the same RelativeLayout that bind received.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentAceLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ImageView loader;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentAceLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView image, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull ImageView loader) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAceLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view has no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAceLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root; addView then attaches it when
    // asked. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ace_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAceLoaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Lookups run in field order, so when several ids are missing the error names the earliest.
    // For example, with both label2 and loader absent it reports label2, and loader is never
    // searched for.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new FragmentAceLoaderBinding((RelativeLayout) rootView, container, image, label1,
          label2, label3, loader);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as
    // package:id/label3 when only label3 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
