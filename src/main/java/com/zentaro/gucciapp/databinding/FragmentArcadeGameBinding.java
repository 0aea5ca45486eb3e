/*
 * Binds the arcade game fragment layout, which holds a web view, a progress bar and a Compose
 * close button under a RelativeLayout root. inflate creates the tree and bind resolves the views
 * by id, failing with the id of the first view that is absent.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentArcadeGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WebView webView;

  private FragmentArcadeGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView closeButton, @NonNull ProgressBar progress,
      @NonNull RelativeLayout root, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progress = progress;
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcadeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcadeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only lends layout parameters. Because of the
    // explicit addView, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arcade_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcadeGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // root needs no lookup or null check because it is the bound view itself. A root that is not
      // a RelativeLayout fails here with a ClassCastException, before webView is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentArcadeGameBinding((RelativeLayout) rootView, closeButton, progress, root,
          webView);
    }
    // This is reached only by a break, and id then names the missing view. For example, it holds
    // R.id.webView when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
