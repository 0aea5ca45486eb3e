/*
 * Binds the fragment_web_view layout: a back button and its container, a close button, a gray bar,
 * a progress bar and a WebView under a RelativeLayout root. bind finds all six children in a fixed
 * order and only then builds the instance, so every field is set. root and getRoot() refer to the
 * same view.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * backButton and backButtonContainer are each searched from the root, so the binding does not
   * check that the container holds the button.
   */
  @NonNull
  public final RelativeLayout backButtonContainer;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout grayBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WebView webView;

  /**
   * Receives the same object as both rootView and root, since bind passes one cast view for both.
   */
  private FragmentWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout backButtonContainer, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout grayBar, @NonNull ProgressBar progress, @NonNull RelativeLayout root,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.closeButton = closeButton;
    this.grayBar = grayBar;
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
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; parent gives layout params, and addView attaches only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in the order backButton, backButtonContainer, closeButton, grayBar,
   * progress and webView, and the first absent one ends the search.
   */
  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonContainer;
      RelativeLayout backButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (backButtonContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.grayBar;
      RelativeLayout grayBar = ViewBindings.findChildViewById(rootView, id);
      if (grayBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This cast sits between the progress and webView lookups, so a root that is not a
      // RelativeLayout throws ClassCastException before a missing webView could be reported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((RelativeLayout) rootView, backButton, backButtonContainer,
          closeButton, grayBar, progress, root, webView);
    }
    // Example: if grayBar is absent, id holds R.id.grayBar, the progress and webView lookups never
    // run, and the message shows grayBar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
