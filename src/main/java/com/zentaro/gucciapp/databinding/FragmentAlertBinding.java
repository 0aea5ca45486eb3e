/*
 * Binds the fragment_alert layout's ConstraintLayout root and five of its child views to typed
 * fields. The inflate methods build the tree and pass its root to bind. bind looks up each child
 * by id, throws at the first missing one, and otherwise builds the object through the private
 * constructor.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Every field is final and set once by the private constructor, so an instance exists only after
 * bind has found all five views.
 */
public final class FragmentAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout closeLayer;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final BlurView contentBlurView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout mainContainer;

  private FragmentAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout closeLayer, @NonNull RelativeLayout containerView,
      @NonNull BlurView contentBlurView, @NonNull LinearLayout contentView,
      @NonNull RelativeLayout mainContainer) {
    this.rootView = rootView;
    this.closeLayer = closeLayer;
    this.containerView = containerView;
    this.contentBlurView = contentBlurView;
    this.contentView = contentView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the inflater returns the inflated root rather than parent.
    // Attaching, when requested, happens next through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so the code after this block knows which view was missing.
    missingId: {
      id = R.id.closeLayer;
      RelativeLayout closeLayer = ViewBindings.findChildViewById(rootView, id);
      if (closeLayer == null) {
        break missingId;
      }

      id = R.id.containerView;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.contentBlurView;
      // The local's type adds a cast to BlurView, so a view of another class under this id throws
      // ClassCastException here.
      BlurView contentBlurView = ViewBindings.findChildViewById(rootView, id);
      if (contentBlurView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all children are found. It throws
      // ClassCastException if the root is some other type.
      return new FragmentAlertBinding((ConstraintLayout) rootView, closeLayer, containerView,
          contentBlurView, contentView, mainContainer);
    }
    // Example: closeLayer is present but containerView is not. Then id is R.id.containerView here,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
