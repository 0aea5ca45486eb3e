/*
 * Caches the ten views of the fragment_podcast_content layout as final fields: a ComposeView close
 * control, time and title labels, skip and play buttons, a ViewPager, a progress bar and a seek
 * bar. Callers either inflate through one of the inflate overloads or wrap an existing tree with
 * bind, and both paths end in bind. bind resolves every id in a fixed order and fails on the first
 * one that is absent, so an instance exists only when all ten views were found. The root is held
 * privately and exposed only through getRoot.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentaro.gucciapp.R;

public final class FragmentPodcastContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a ComposeView, so the view in the layout with this id must be that class or a
   * subclass; a different widget type makes the assignment in bind throw ClassCastException
   * instead of reporting a missing id.
   */
  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final TextView durationTimeLabel;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final ImageButton minus30Button;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ImageButton plus30Button;

  @NonNull
  public final ProgressBar preparingProgress;

  /**
   * Typed as AppCompatSeekBar, so the view inflated for seekBar must be that class or a subclass,
   * or bind fails on the assignment.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView titleLabel;

  private FragmentPodcastContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView closeButton, @NonNull TextView durationTimeLabel,
      @NonNull TextView elapsedTimeLabel, @NonNull ImageButton minus30Button, @NonNull ViewPager pager,
      @NonNull ImageButton playPauseButton, @NonNull ImageButton plus30Button,
      @NonNull ProgressBar preparingProgress, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.durationTimeLabel = durationTimeLabel;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.minus30Button = minus30Button;
    this.pager = pager;
    this.playPauseButton = playPauseButton;
    this.plus30Button = plus30Button;
    this.preparingProgress = preparingProgress;
    this.seekBar = seekBar;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false defers
    // attaching to the explicit addView below; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_podcast_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastContentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first view that was not
    // found. For example, if pager is absent, the four lookups before it succeed and id holds
    // R.id.pager when control jumps to the error path.
    missingId: {
      id = R.id.closeButton;
      // The generic return type is inferred from the variable, so a view of the wrong class is
      // caught by a cast here rather than by the null check.
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.durationTimeLabel;
      TextView durationTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeLabel == null) {
        break missingId;
      }

      id = R.id.elapsedTimeLabel;
      TextView elapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeLabel == null) {
        break missingId;
      }

      id = R.id.minus30Button;
      ImageButton minus30Button = ViewBindings.findChildViewById(rootView, id);
      if (minus30Button == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.plus30Button;
      ImageButton plus30Button = ViewBindings.findChildViewById(rootView, id);
      if (plus30Button == null) {
        break missingId;
      }

      id = R.id.preparingProgress;
      ProgressBar preparingProgress = ViewBindings.findChildViewById(rootView, id);
      if (preparingProgress == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a layout whose top element is not
      // a RelativeLayout fails with ClassCastException here.
      return new FragmentPodcastContentBinding((RelativeLayout) rootView, closeButton,
          durationTimeLabel, elapsedTimeLabel, minus30Button, pager, playPauseButton, plus30Button,
          preparingProgress, seekBar, titleLabel);
    }
    // Converts the id left by the break into its package:id/entry name, so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
