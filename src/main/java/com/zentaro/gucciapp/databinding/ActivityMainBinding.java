/*
 * Gives typed access to the fourteen required views of the activity_main layout, among them the
 * custom HubBarView and PodcastPlayer mini player. inflate() creates the tree unattached,
 * optionally adds it to a parent, and passes the root to bind(). bind() resolves every child by id
 * and builds the binding only once all of them are present; otherwise it throws, naming the first
 * missing id. The result cannot be changed: every field is final, the public fields are the
 * children, and rootView is exposed only through getRoot().
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.main.HubBarView;
import com.zentaro.gucciapp.ui.podcast.miniplayer.PodcastPlayer;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot(), which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountBaloonView;

  @NonNull
  public final RelativeLayout accountBlurView;

  @NonNull
  public final RelativeLayout accountBlurViewContainer;

  @NonNull
  public final ConstraintLayout accountButton;

  @NonNull
  public final FrameLayout accountContainer;

  @NonNull
  public final RelativeLayout blurView;

  @NonNull
  public final RelativeLayout blurViewContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final HubBarView hubBarView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PodcastPlayer miniPlayer;

  @NonNull
  public final TextView notificationCountLabel;

  @NonNull
  public final RelativeLayout notificationOverlay;

  @NonNull
  public final RelativeLayout progressOverlay;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountBaloonView, @NonNull RelativeLayout accountBlurView,
      @NonNull RelativeLayout accountBlurViewContainer, @NonNull ConstraintLayout accountButton,
      @NonNull FrameLayout accountContainer, @NonNull RelativeLayout blurView,
      @NonNull RelativeLayout blurViewContainer, @NonNull RelativeLayout container,
      @NonNull HubBarView hubBarView, @NonNull ImageView imageView,
      @NonNull PodcastPlayer miniPlayer, @NonNull TextView notificationCountLabel,
      @NonNull RelativeLayout notificationOverlay, @NonNull RelativeLayout progressOverlay) {
    this.rootView = rootView;
    this.accountBaloonView = accountBaloonView;
    this.accountBlurView = accountBlurView;
    this.accountBlurViewContainer = accountBlurViewContainer;
    this.accountButton = accountButton;
    this.accountContainer = accountContainer;
    this.blurView = blurView;
    this.blurViewContainer = blurViewContainer;
    this.container = container;
    this.hubBarView = hubBarView;
    this.imageView = imageView;
    this.miniPlayer = miniPlayer;
    this.notificationCountLabel = notificationCountLabel;
    this.notificationOverlay = notificationOverlay;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflater has no parent to build the root's
    // layout params from, so the root's own layout attributes go unused until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to the inflater so the root's layout parameters are generated for
    // it, even though attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent is @Nullable for the no-attach case, but when attachToParent is true, a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Children are checked in a fixed order from accountBaloonView to progressOverlay, and lookups
    // after the first failure are skipped. A layout lacking both container and miniPlayer
    // therefore reports only container.
    missingId: {
      id = R.id.accountBaloonView;
      RelativeLayout accountBaloonView = ViewBindings.findChildViewById(rootView, id);
      if (accountBaloonView == null) {
        break missingId;
      }

      id = R.id.accountBlurView;
      RelativeLayout accountBlurView = ViewBindings.findChildViewById(rootView, id);
      if (accountBlurView == null) {
        break missingId;
      }

      id = R.id.accountBlurViewContainer;
      RelativeLayout accountBlurViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountBlurViewContainer == null) {
        break missingId;
      }

      id = R.id.accountButton;
      ConstraintLayout accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.accountContainer;
      FrameLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.blurView;
      RelativeLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurViewContainer;
      RelativeLayout blurViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurViewContainer == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hubBarView;
      // findChildViewById is generic and takes its type from the variable, so HubBarView here and
      // PodcastPlayer below are cast at the call site. A view with this id but a different class
      // raises a ClassCastException here rather than the missing-view error.
      HubBarView hubBarView = ViewBindings.findChildViewById(rootView, id);
      if (hubBarView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.miniPlayer;
      PodcastPlayer miniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.notificationCountLabel;
      TextView notificationCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountLabel == null) {
        break missingId;
      }

      id = R.id.notificationOverlay;
      RelativeLayout notificationOverlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationOverlay == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      RelativeLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. rootView is cast to RelativeLayout, so a
      // tree whose root is another type fails with a ClassCastException even though every child is
      // present.
      return new ActivityMainBinding((RelativeLayout) rootView, accountBaloonView, accountBlurView,
          accountBlurViewContainer, accountButton, accountContainer, blurView, blurViewContainer,
          container, hubBarView, imageView, miniPlayer, notificationCountLabel, notificationOverlay,
          progressOverlay);
    }
    // The resource name is looked up only on the failure path. The NullPointerException message
    // carries that name, for example ending in id/notificationOverlay, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
