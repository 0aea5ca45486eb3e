/*
 * Gives typed access to the compose_video_players layout. Inflation produces the view tree, and
 * bind then requires a TextureView with ID texture_view under the root. The root and texture view
 * are kept together so callers can attach rendering to the surface.
 */
package com.zentaro.gucciapp.composeComponent.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.composeComponent.R;

public final class ComposeVideoPlayersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView textureView;

  private ComposeVideoPlayersBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeVideoPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeVideoPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. If attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.compose_video_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeVideoPlayersBinding bind(@NonNull View rootView) {
    int id;
    // When the texture view is absent, control breaks out of this block so the failure is reported
    // by resource name, not by raw ID.
    missingId: {
      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ComposeVideoPlayersBinding((FrameLayout) rootView, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
