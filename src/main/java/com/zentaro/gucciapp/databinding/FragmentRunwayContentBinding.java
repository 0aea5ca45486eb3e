/*
 * Holds the views of the fragment_runway_content layout, a background image, a ComposeView close
 * control, a full-screen container, a references container and a RecyclerView, as final fields.
 * The root RelativeLayout is stored twice, privately for getRoot and publicly as root. Both
 * inflate overloads build the tree and hand it to bind, which looks up each child by id in order
 * and either returns a complete binding or throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentRunwayContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed as a ComposeView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout fullScreenView;

  @NonNull
  public final LinearLayout referencesView;

  /**
   * Cast from the root in bind rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView runwayContentRecycler;

  private FragmentRunwayContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout fullScreenView, @NonNull LinearLayout referencesView,
      @NonNull RelativeLayout root, @NonNull RecyclerView runwayContentRecycler) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.fullScreenView = fullScreenView;
    this.referencesView = referencesView;
    this.root = root;
    this.runwayContentRecycler = runwayContentRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunwayContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunwayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_runway_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunwayContentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the first view not found. For
    // example, if referencesView is absent, the first three lookups succeed and the error names
    // R.id.referencesView.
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

      // This cast runs before the runwayContentRecycler lookup, so a root that is not a
      // RelativeLayout throws ClassCastException even when that id is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.runwayContentRecycler;
      RecyclerView runwayContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (runwayContentRecycler == null) {
        break missingId;
      }

      return new FragmentRunwayContentBinding((RelativeLayout) rootView, backgroundImage,
          closeButton, fullScreenView, referencesView, root, runwayContentRecycler);
    }
    // Reports the failing id by its package:id/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
