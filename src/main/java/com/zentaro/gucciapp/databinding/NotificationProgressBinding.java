/*
 * Holds typed references to the seven views of the notification_progress layout under its
 * RelativeLayout root: four ImageButtons, a ProgressBar, and title and subtitle labels. bind is
 * the only place views are resolved. Both inflate overloads build the tree and call it, and a view
 * inflated elsewhere can be passed to bind directly. Every field points into that one tree and
 * none can be null, since the private constructor is reached only after all seven lookups succeed.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class NotificationProgressBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts its argument to RelativeLayout only after the
   * lookups, so a root of another type passes the checks and then fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton minus30Button;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton plus30Button;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  private NotificationProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton minus30Button, @NonNull ImageButton pauseButton,
      @NonNull ImageButton playButton, @NonNull ImageButton plus30Button,
      @NonNull ProgressBar progress, @NonNull TextView subtitleLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.minus30Button = minus30Button;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.plus30Button = plus30Button;
    this.progress = progress;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so addView below is the only way the root is
    // attached; passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.notification_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationProgressBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view stops the chain; with no
      // pauseButton, the error names pauseButton even if later views are also absent.
      id = R.id.minus30Button;
      ImageButton minus30Button = ViewBindings.findChildViewById(rootView, id);
      if (minus30Button == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.plus30Button;
      ImageButton plus30Button = ViewBindings.findChildViewById(rootView, id);
      if (plus30Button == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      return new NotificationProgressBinding((RelativeLayout) rootView, minus30Button, pauseButton,
          playButton, plus30Button, progress, subtitleLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
