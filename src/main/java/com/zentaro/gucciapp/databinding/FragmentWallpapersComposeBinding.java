/*
 * Binds the fragment_wallpapers_compose layout, whose RelativeLayout root carries two
 * ComposeViews: a close button and the main compose_view. Both inflate overloads end in bind,
 * which needs both children before it constructs the binding. root and getRoot() refer to the same
 * view.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentWallpapersComposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  /**
   * Both children are ComposeView, so they are told apart only by id: closeButton by
   * R.id.closeButton and composeView by R.id.compose_view.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout root;

  private FragmentWallpapersComposeBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView closeButton, @NonNull ComposeView composeView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.composeView = composeView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpapersComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation. With attachToParent true, parent must be
   * non-null for addView.
   */
  @NonNull
  public static FragmentWallpapersComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallpapers_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for closeButton and then compose_view; whichever is missing first is the one whose id
   * reaches the message.
   */
  @NonNull
  public static FragmentWallpapersComposeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Cast after both lookups, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentWallpapersComposeBinding((RelativeLayout) rootView, closeButton,
          composeView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
