/*
 * Binds the place-detail video layout, a PlaceDetailVideoView holding the cover image, the play
 * image and the player view. inflate() builds the view tree and hands its root to bind(), which
 * looks up every child by id and either returns a binding holding all of them or throws, naming
 * the first missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailVideoView;

public final class ViewPlaceDetailVideoBinding implements ViewBinding {
  @NonNull
  private final PlaceDetailVideoView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final PlayerView videoView;

  private ViewPlaceDetailVideoBinding(@NonNull PlaceDetailVideoView rootView,
      @NonNull ImageView image, @NonNull ImageView playImage, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.image = image;
    this.playImage = playImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public PlaceDetailVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_place_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewPlaceDetailVideoBinding((PlaceDetailVideoView) rootView, image, playImage,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
