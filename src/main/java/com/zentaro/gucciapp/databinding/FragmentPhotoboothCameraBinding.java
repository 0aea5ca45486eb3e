/*
 * Binds the photobooth camera layout, a RelativeLayout root with a RelativeLayout cameraBox and a
 * FrameLayout cameraFrame inside it. inflate creates the tree, optionally attaches it, and then
 * calls bind. bind looks up both children and throws with the missing ID's name if either is
 * absent; otherwise it returns a binding holding the root and both children.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPhotoboothCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cameraBox;

  @NonNull
  public final FrameLayout cameraFrame;

  private FragmentPhotoboothCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraBox, @NonNull FrameLayout cameraFrame) {
    this.rootView = rootView;
    this.cameraBox = cameraBox;
    this.cameraFrame = cameraFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoboothCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoboothCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so that bind always receives the layout's own root;
    // with attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_photobooth_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoboothCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cameraBox is looked up first, so if both IDs are absent the exception names cameraBox.
      id = R.id.cameraBox;
      RelativeLayout cameraBox = ViewBindings.findChildViewById(rootView, id);
      if (cameraBox == null) {
        break missingId;
      }

      id = R.id.cameraFrame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      return new FragmentPhotoboothCameraBinding((RelativeLayout) rootView, cameraBox, cameraFrame);
    }
    // getResourceName throws Resources.NotFoundException for an ID unknown to these resources; in
    // that case that exception replaces the missing-view one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
