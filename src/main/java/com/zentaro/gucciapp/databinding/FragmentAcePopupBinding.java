/*
 * Binds the popup layout: a close text view, an animated GifImageView, an inner content container,
 * and title and text labels. The inflate overloads build fragment_ace_popup and delegate to bind.
 * bind verifies all five children before constructing the binding. A missing child stops it with a
 * NullPointerException naming that id, rather than returning a partly filled binding.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentAcePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * The type comes from the pl.droidsonroids.gif package. The layout must declare that class for
   * this id, since bind assigns the lookup result to this type and a plain ImageView would throw
   * ClassCastException there.
   */
  @NonNull
  public final GifImageView gif;

  @NonNull
  public final RelativeLayout innerContentView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView titleLabel;

  private FragmentAcePopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView close,
      @NonNull GifImageView gif, @NonNull RelativeLayout innerContentView,
      @NonNull TextView textLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.close = close;
    this.gif = gif;
    this.innerContentView = innerContentView;
    this.textLabel = textLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so the result is the popup root itself; addView
    // attaches it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ace_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // close is checked first, so a layout missing both close and titleLabel reports close.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.innerContentView;
      RelativeLayout innerContentView = ViewBindings.findChildViewById(rootView, id);
      if (innerContentView == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the popup's top view is a RelativeLayout.
      return new FragmentAcePopupBinding((RelativeLayout) rootView, close, gif, innerContentView,
          textLabel, titleLabel);
    }
    // With only innerContentView absent, the message ends with a name of the form
    // package:id/innerContentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
