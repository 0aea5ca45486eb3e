/*
 * Binds the fragment_try_on_content layout, exposing a background image, a close button, two
 * container layouts and a RecyclerView alongside the root. Both inflate overloads pass the new
 * tree to bind, which must find every child before the private constructor stores them. The root
 * field and getRoot() hold the same ConstraintLayout, taken from the view passed to bind.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentTryOnContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout fullScreenView;

  @NonNull
  public final LinearLayout referencesView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView tryOnContentRecycler;

  /**
   * Takes root and rootView as separate parameters, but bind passes the same object for both.
   */
  private FragmentTryOnContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout fullScreenView, @NonNull LinearLayout referencesView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView tryOnContentRecycler) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.fullScreenView = fullScreenView;
    this.referencesView = referencesView;
    this.root = root;
    this.tryOnContentRecycler = tryOnContentRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTryOnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so parent only shapes layout params. The
   * root is added through addView when attachToParent is true, and that call needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentTryOnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_try_on_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first assigns id, so a break leaves id naming the view that was not found.
   */
  @NonNull
  public static FragmentTryOnContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullScreenView;
      RelativeLayout fullScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      id = R.id.referencesView;
      LinearLayout referencesView = ViewBindings.findChildViewById(rootView, id);
      if (referencesView == null) {
        break missingId;
      }

      // This cast runs before the tryOnContentRecycler lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even if the recycler is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tryOnContentRecycler;
      RecyclerView tryOnContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tryOnContentRecycler == null) {
        break missingId;
      }

      return new FragmentTryOnContentBinding((ConstraintLayout) rootView, backgroundImage,
          closeButton, fullScreenView, referencesView, root, tryOnContentRecycler);
    }
    // Example: with referencesView missing, the assignments stop at R.id.referencesView, the cast
    // and the recycler lookup never run, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
