/*
 * Binds the six views of the fragment_popup layout, which are nested layouts, an image, a close
 * image, a link button and a text view, to final fields under a RelativeLayout root. The layout
 * uses snake_case ids such as center_layout, and bind maps each one to a camelCase field. Either
 * inflate overload builds the tree and delegates to bind, which looks up each id in a fixed order
 * and constructs the binding only when all six are present. Unlike some layouts, the root here is
 * not repeated as a public field and is reached only through getRoot.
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

public final class FragmentPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerLayout;

  /**
   * Typed as ImageView, not a Button, so click handling is attached to an image view; a layout
   * change to another widget type must be matched here or bind throws on the cast.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final TextView text;

  private FragmentPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerLayout, @NonNull ImageView closeButton,
      @NonNull LinearLayout containerLayout, @NonNull ImageView imageView,
      @NonNull Button linkButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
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
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and always attaches through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break leaves it on the first absent view. For
    // example, a layout without link_button passes the first four lookups, and the error names
    // R.id.link_button.
    missingId: {
      id = R.id.center_layout;
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.link_button;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast of the root happens only after all six lookups succeed, so a non-RelativeLayout
      // root raises ClassCastException here.
      return new FragmentPopupBinding((RelativeLayout) rootView, centerLayout, closeButton,
          containerLayout, imageView, linkButton, text);
    }
    // Turns the failing id into its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
