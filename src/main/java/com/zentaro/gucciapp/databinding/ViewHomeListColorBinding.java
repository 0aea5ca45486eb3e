/*
 * Wraps the view_home_list_color layout in an object that holds typed references to its child
 * views: a GifImageView, a ParallaxImageView, the lock image and overlay, and two labels inside a
 * LinearLayout. Both inflate overloads end in bind, and bind looks up every child once and throws
 * before construction if any is absent. So a binding object only exists with all its fields
 * filled. Callers keep the binding and read its public fields instead of repeating findViewById,
 * and getRoot hands back the top RelativeLayout to add to a container.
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

public final class ViewHomeListColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so bind is the only way to create an instance, and bind only gets here after every
   * lookup returned a non-null view.
   */
  private ViewHomeListColorBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView backgroundGif, @NonNull ParallaxImageView backgroundImage,
      @NonNull ImageView lockImage, @NonNull RelativeLayout lockOverlay,
      @NonNull TextView subtitleLabel, @NonNull TextView titleLabel,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.backgroundGif = backgroundGif;
    this.backgroundImage = backgroundImage;
    this.lockImage = lockImage;
    this.lockOverlay = lockOverlay;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeListColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeListColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the attach to the explicit addView below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_list_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeListColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the id just tried.
    // Falling through to the return means all seven children were found.
    missingId: {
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

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ViewHomeListColorBinding((RelativeLayout) rootView, backgroundGif,
          backgroundImage, lockImage, lockOverlay, subtitleLabel, titleLabel, titleLayout);
    }
    // Example: if both lockImage and titleLabel are absent, the checks stop at lockImage, so the
    // message ends with a name of the form package:id/lockImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
