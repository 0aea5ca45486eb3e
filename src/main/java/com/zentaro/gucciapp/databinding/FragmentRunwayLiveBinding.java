/*
 * Inflates the fragment_runway_live layout and holds typed references to its eleven child views
 * and its ConstraintLayout root. Both inflate overloads end in bind, and callers can also call
 * bind directly on a view tree they inflated themselves. bind finds every child before the
 * constructor runs, so an instance exists only when all eleven views were found and every public
 * field is set. No field changes after construction, so one instance stays valid for as long as
 * the inflated tree is in use.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentaro.gucciapp.R;

public final class FragmentRunwayLiveBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final FrameLayout largeSlideshow;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderLabel;

  @NonNull
  public final FrameLayout placeholderView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private so that instances come only from bind, which has already found each argument; the
   * constructor stores the references without checking them again.
   */
  private FragmentRunwayLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView closeButton, @NonNull ViewPager imagePager,
      @NonNull RecyclerView imageRecycler, @NonNull FrameLayout largeSlideshow,
      @NonNull ImageView placeholderImage, @NonNull TextView placeholderLabel,
      @NonNull FrameLayout placeholderView, @NonNull ProgressBar progress,
      @NonNull ImageView shareButton, @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imagePager = imagePager;
    this.imageRecycler = imageRecycler;
    this.largeSlideshow = largeSlideshow;
    this.placeholderImage = placeholderImage;
    this.placeholderLabel = placeholderLabel;
    this.placeholderView = placeholderView;
    this.progress = progress;
    this.shareButton = shareButton;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRunwayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so parent only supplies layout params during
   * inflation, and attaching happens only through addView. If attachToParent is true, parent must
   * not be null, because addView would then be called on null.
   */
  @NonNull
  public static FragmentRunwayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_runway_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is missing; id always
   * holds the last id tried, so it names the view that failed.
   */
  @NonNull
  public static FragmentRunwayLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: if placeholderImage is absent, the break happens while id equals
    // R.id.placeholderImage; closeButton through largeSlideshow have been found, and the views
    // after it are never looked up.
    missingId: {
      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.largeSlideshow;
      FrameLayout largeSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (largeSlideshow == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholderLabel;
      TextView placeholderLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLabel == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      FrameLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentRunwayLiveBinding((ConstraintLayout) rootView, closeButton, imagePager,
          imageRecycler, largeSlideshow, placeholderImage, placeholderLabel, placeholderView,
          progress, shareButton, webView, webViewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised inside bind itself, so no binding with an unset field can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
