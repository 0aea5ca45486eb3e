/*
 * Inflates the audio cell layout, a FrameLayout holding a player with a play button, separate play
 * and pause views and a seek bar, and exposes each as a typed field. Both inflate overloads funnel
 * into bind, which resolves the five children by ID in declaration order. A binding is constructed
 * only when every child is found, so callers can use all fields without null checks. A missing
 * child ends in a NullPointerException naming it.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.view.BlockPlayerPauseView;
import com.zentaro.gucciapp.view.BlockPlayerPlayView;

public final class ItemAudioCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlockPlayerPauseView pauseView;

  @NonNull
  public final RelativeLayout playButton;

  @NonNull
  public final BlockPlayerPlayView playView;

  @NonNull
  public final RelativeLayout player;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ItemAudioCellBinding(@NonNull FrameLayout rootView,
      @NonNull BlockPlayerPauseView pauseView, @NonNull RelativeLayout playButton,
      @NonNull BlockPlayerPlayView playView, @NonNull RelativeLayout player,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.pauseView = pauseView;
    this.playButton = playButton;
    this.playView = playView;
    this.player = player;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent then decides. With a null
    // parent and a true flag, addView throws.
    View root = inflater.inflate(R.layout.item_audio_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so at the break id holds the ID that failed. The search
    // stops at the first gap: if playButton and seekBar were both missing, only playButton would
    // be reported.
    missingId: {
      id = R.id.pauseView;
      BlockPlayerPauseView pauseView = ViewBindings.findChildViewById(rootView, id);
      if (pauseView == null) {
        break missingId;
      }

      id = R.id.playButton;
      RelativeLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playView;
      BlockPlayerPlayView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.player;
      RelativeLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ItemAudioCellBinding((FrameLayout) rootView, pauseView, playButton, playView,
          player, seekBar);
    }
    // Reached only by a break from the block above; the message appends the full resource name of
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
