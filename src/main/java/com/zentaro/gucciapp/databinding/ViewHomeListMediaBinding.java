/*
 * Wraps the view_home_list_media layout in an object that holds typed references to nine child
 * views. These cover a background container holding a GifImageView and a ParallaxImageView, a lock
 * image and overlay, a title image, and title and subtitle labels in a LinearLayout. The inflate
 * overloads create the view tree and pass it to bind. bind resolves every child in a fixed order
 * and either builds the binding with all fields set or throws naming the first id it could not
 * find. Callers keep the returned object and use getRoot for the top RelativeLayout.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.view.ParallaxImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ViewHomeListMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundContainer;

  @NonNull
  public final GifImageView backgroundGif;

  @NonNull
  public final ParallaxImageView backgroundImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final RelativeLayout lockOverlay;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so every instance comes from bind, which only calls this after all nine lookups have
   * succeeded; none of the public fields can be null.
   */
  private ViewHomeListMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundContainer, @NonNull GifImageView backgroundGif,
      @NonNull ParallaxImageView backgroundImage, @NonNull ImageView lockImage,
      @NonNull RelativeLayout lockOverlay, @NonNull TextView subtitleLabel,
      @NonNull ImageView titleImage, @NonNull TextView titleLabel,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.backgroundGif = backgroundGif;
    this.backgroundImage = backgroundImage;
    this.lockImage = lockImage;
    this.lockOverlay = lockOverlay;
    this.subtitleLabel = subtitleLabel;
    this.titleImage = titleImage;
    this.titleLabel = titleLabel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeListMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeListMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params; attaching
    // is done by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_list_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeListMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block acts as a shared exit: any null lookup breaks out with id still holding
    // the id that failed, and only a run where all nine lookups succeed reaches the return.
    missingId: {
      id = R.id.backgroundContainer;
      RelativeLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.backgroundGif;
      GifImageView backgroundGif = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGif == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ParallaxImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.lockOverlay;
      RelativeLayout lockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlay == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout, so binding a view tree whose top element is
      // another type throws ClassCastException even when all children exist.
      return new ViewHomeListMediaBinding((RelativeLayout) rootView, backgroundContainer,
          backgroundGif, backgroundImage, lockImage, lockOverlay, subtitleLabel, titleImage,
          titleLabel, titleLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry.
    // Example: with titleImage and titleLabel both absent, the check order stops at titleImage,
    // and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
