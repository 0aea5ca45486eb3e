/*
 * Binds the 3D block fragment layout: a FixedBackgroundSceneView, a progress overlay and a retry
 * image button under a RelativeLayout root. inflate builds the tree and hands it to bind, which
 * finds the three children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.pagecontent.block3d.FixedBackgroundSceneView;

public final class FragmentBlock3dBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressOverlay;

  @NonNull
  public final ImageButton retryButton;

  @NonNull
  public final FixedBackgroundSceneView sceneView;

  @NonNull
  public final RelativeLayout sceneViewContainer;

  private FragmentBlock3dBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressOverlay, @NonNull ImageButton retryButton,
      @NonNull FixedBackgroundSceneView sceneView, @NonNull RelativeLayout sceneViewContainer) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.retryButton = retryButton;
    this.sceneView = sceneView;
    this.sceneViewContainer = sceneViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlock3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlock3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Because
    // of the explicit addView, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_block_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlock3dBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressOverlay;
      RelativeLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.retryButton;
      ImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sceneView;
      FixedBackgroundSceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      // sceneViewContainer is the root itself and is not searched for, so rootView,
      // sceneViewContainer and getRoot's result are one object. The cast fails with a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout sceneViewContainer = (RelativeLayout) rootView;

      return new FragmentBlock3dBinding((RelativeLayout) rootView, progressOverlay, retryButton,
          sceneView, sceneViewContainer);
    }
    // For example, if only retryButton is missing, progressOverlay has already been found, id
    // holds R.id.retryButton, and the message names retryButton. sceneView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
