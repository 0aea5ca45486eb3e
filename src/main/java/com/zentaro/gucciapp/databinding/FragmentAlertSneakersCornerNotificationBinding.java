/*
 * Binds the fragment_alert_sneakers_corner_notification layout's ConstraintLayout root and ten
 * child views, two of them Buttons, to typed fields. inflate builds the tree and passes its root
 * to bind; bind can also be called directly on an existing tree. bind resolves the children in a
 * fixed order and stops at the first id that has no view, throwing with that id's name. Otherwise
 * it hands all the views to the private constructor.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentAlertSneakersCornerNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final RelativeLayout closeLayer;

  @NonNull
  public final RelativeLayout containerView;

  /**
   * Under the same id, the fragment_alert binding above types contentView as a LinearLayout, but
   * here it is a ConstraintLayout. Code shared by both alerts cannot treat this field as the same
   * type.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout innerContentView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final Button settingsButton;

  /**
   * Parameter order matches the argument list in bind. closeButton and settingsButton share the
   * Button type, so swapping them would compile but attach each field to the other view.
   */
  private FragmentAlertSneakersCornerNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageView bottomImage,
      @NonNull LinearLayout buttonContainer, @NonNull Button closeButton,
      @NonNull RelativeLayout closeLayer, @NonNull RelativeLayout containerView,
      @NonNull ConstraintLayout contentView, @NonNull LinearLayout innerContentView,
      @NonNull RelativeLayout mainContainer, @NonNull Button settingsButton) {
    this.rootView = rootView;
    this.body = body;
    this.bottomImage = bottomImage;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.closeLayer = closeLayer;
    this.containerView = containerView;
    this.contentView = contentView;
    this.innerContentView = innerContentView;
    this.mainContainer = mainContainer;
    this.settingsButton = settingsButton;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the interface's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, and its layout attributes get no LayoutParams
   * from a parent.
   */
  @NonNull
  public static FragmentAlertSneakersCornerNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertSneakersCornerNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent, which bind
    // needs. The optional attach that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_sneakers_corner_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSneakersCornerNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break from this block leaves the failing id for the
    // code below.
    missingId: {
      id = R.id.body;
      // findChildViewById returns null when no view below rootView has the id. The typed local
      // adds a cast that throws ClassCastException if the view found is not a TextView.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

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

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.innerContentView;
      LinearLayout innerContentView = ViewBindings.findChildViewById(rootView, id);
      if (innerContentView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor call below means all ten children were
      // found.
      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has passed. A root of another type
      // throws ClassCastException, not the missing-view error.
      return new FragmentAlertSneakersCornerNotificationBinding((ConstraintLayout) rootView, body,
          bottomImage, buttonContainer, closeButton, closeLayer, containerView, contentView,
          innerContentView, mainContainer, settingsButton);
    }
    // Example: every view up to innerContentView is found but mainContainer is missing. Then id
    // equals R.id.mainContainer, and getResourceName yields its package:id/mainContainer name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that every field of a built binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
