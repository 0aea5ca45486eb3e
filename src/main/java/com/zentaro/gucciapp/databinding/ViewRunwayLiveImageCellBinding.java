/*
 * Binds the image, number label and progress bar of the view_runway_live_image_cell layout to
 * typed fields under its RelativeLayout root. Both inflate overloads build the view tree and hand
 * it to bind, the only caller of the private constructor, so an instance exists only when all
 * three views were found.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ViewRunwayLiveImageCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final ProgressBar progress;

  private ViewRunwayLiveImageCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView numberLabel, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.numberLabel = numberLabel;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRunwayLiveImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRunwayLiveImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it; attaching
    // by hand keeps the returned root the cell itself, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_runway_live_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRunwayLiveImageCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.numberLabel;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new ViewRunwayLiveImageCellBinding((RelativeLayout) rootView, imageView, numberLabel,
          progress);
    }
    // Reached only through a break, so id names the first absent view in lookup order: with
    // numberLabel and progress both missing, the message names numberLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
