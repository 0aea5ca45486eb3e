/*
 * Binds the notification dialog layout: a RelativeLayout root holding a BlurView, a centered
 * RelativeLayout, a LinearLayout, an image, a button and a text view. inflate creates the tree
 * detached, attaches it only on request, then passes it to bind. bind finds every child by ID and
 * fails fast on the first one that is absent. Once built, the binding holds final references, so
 * callers reach each view without repeating lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final TextView text;

  private FragmentNotificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull RelativeLayout centerLayout,
      @NonNull LinearLayout container, @NonNull ImageView imageView, @NonNull Button linkButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.centerLayout = centerLayout;
    this.container = container;
    this.imageView = imageView;
    this.linkButton = linkButton;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Because
    // id is reassigned just before each lookup, it always holds the ID of the view that was
    // missing when the jump happened.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linkButton;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentNotificationDialogBinding((RelativeLayout) rootView, blurView,
          centerLayout, container, imageView, linkButton, text);
    }
    // Example: if blurView and centerLayout resolve but container does not, id still holds
    // R.id.container, and the message ends with its resource name in package:id/container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
