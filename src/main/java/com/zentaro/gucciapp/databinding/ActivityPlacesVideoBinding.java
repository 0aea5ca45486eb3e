/*
 * Binds activity_places_video, whose only required child is the videoContainer RelativeLayout.
 * inflate() builds the tree and bind() returns the binding, or throws a NullPointerException when
 * that container cannot be found under the given root.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ActivityPlacesVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout videoContainer;

  private ActivityPlacesVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so a null parent is
    // accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_places_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.videoContainer;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Besides the container lookup, the root itself must be a RelativeLayout, or this cast
      // throws a ClassCastException.
      return new ActivityPlacesVideoBinding((RelativeLayout) rootView, videoContainer);
    }
    // With a single lookup, id can only hold videoContainer's id when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
