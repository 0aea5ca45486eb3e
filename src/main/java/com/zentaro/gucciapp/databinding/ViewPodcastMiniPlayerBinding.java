/*
 * Binds the podcast mini player layout: the blur behind the bar, the title and the play and
 * pause buttons. inflate() builds the view tree and hands its root to bind(), which looks up
 * every child by id and either returns a binding holding all of them or throws, naming the first
 * missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import eightbitlab.com.blurview.BlurView;

/**
 * The root here is a plain RelativeLayout, so getRoot exposes no custom view type.
 */
public final class ViewPodcastMiniPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final BlurView playerBlurView;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private ViewPodcastMiniPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pauseButton, @NonNull ImageView playButton,
      @NonNull BlurView playerBlurView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playerBlurView = playerBlurView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPodcastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodcastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when asked; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_podcast_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodcastMiniPlayerBinding bind(@NonNull View rootView) {
    // Records the id of each lookup in turn, so the error names the view that failed.
    int id;
    missingId: {
      // Lookups run in the order pauseButton, playButton, playerBlurView, titleLabel and stop at
      // the first miss; if playButton and titleLabel are both absent, the message names
      // playButton.
      id = R.id.pauseButton;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerBlurView;
      BlurView playerBlurView = ViewBindings.findChildViewById(rootView, id);
      if (playerBlurView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ViewPodcastMiniPlayerBinding((RelativeLayout) rootView, pauseButton, playButton,
          playerBlurView, titleLabel);
    }
    // The resource name of the failed id is appended to the message, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
