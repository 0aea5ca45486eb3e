/*
 * Binds the fragment_sneakers_corner_main layout. inflate builds the view tree, and bind looks up
 * its four children before the private constructor stores them in final fields. The layout's root
 * also serves as the view named root, so getRoot() and the root field return the same
 * ConstraintLayout. An instance is created only when every lookup has succeeded.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentSneakersCornerMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind fills both from one cast, so there is no separate child to look
   * up for it.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentSneakersCornerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout progressOverlay, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSneakersCornerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation. If attachToParent is true and parent is
   * null, the call fails at addView.
   */
  @NonNull
  public static FragmentSneakersCornerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sneakers_corner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for backgroundImage, closeButton, progressOverlay and recyclerView in that order; the
   * first one that is absent ends the search and becomes the reported id.
   */
  @NonNull
  public static FragmentSneakersCornerMainBinding bind(@NonNull View rootView) {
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

      id = R.id.progressOverlay;
      RelativeLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before a root of the
      // wrong type could raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentSneakersCornerMainBinding((ConstraintLayout) rootView, backgroundImage,
          closeButton, progressOverlay, recyclerView, root);
    }
    // Example: with recyclerView absent, id still holds R.id.recyclerView from its assignment, and
    // that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
