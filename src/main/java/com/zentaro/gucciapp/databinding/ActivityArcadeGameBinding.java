/*
 * Binds the activity_arcade_game layout to typed fields. inflate() builds the view tree and hands
 * its root to bind(), which looks up six required children by id and either returns a binding
 * holding all of them or throws. Every field is final and set once in the private constructor, so
 * a binding can only be obtained through inflate() or bind().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ActivityArcadeGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final RelativeLayout closeContainer;

  @NonNull
  public final RelativeLayout closeOriginalBlurView;

  @NonNull
  public final ImageView innerCloseButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  private ActivityArcadeGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull RelativeLayout closeContainer,
      @NonNull RelativeLayout closeOriginalBlurView, @NonNull ImageView innerCloseButton,
      @NonNull ProgressBar progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeContainer = closeContainer;
    this.closeOriginalBlurView = closeOriginalBlurView;
    this.innerCloseButton = innerCloseButton;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArcadeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArcadeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and attaching is done by hand below. When attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_arcade_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArcadeGameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups run as closeButton, closeContainer, closeOriginalBlurView, innerCloseButton,
    // progress, webView. The search stops at the first gap, so if both progress and webView are
    // absent, only progress is reported.
    missingId: {
      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeContainer;
      RelativeLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.closeOriginalBlurView;
      RelativeLayout closeOriginalBlurView = ViewBindings.findChildViewById(rootView, id);
      if (closeOriginalBlurView == null) {
        break missingId;
      }

      id = R.id.innerCloseButton;
      ImageView innerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (innerCloseButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Calling bind() on a root of
      // another type passes every lookup and then fails here with a ClassCastException.
      return new ActivityArcadeGameBinding((RelativeLayout) rootView, closeButton, closeContainer,
          closeOriginalBlurView, innerCloseButton, progress, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error names something like package:id/webView instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
