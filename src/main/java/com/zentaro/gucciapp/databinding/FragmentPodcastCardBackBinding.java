/*
 * Gives typed access to the views of the podcast card back layout: three image buttons, a text
 * label and the root layout itself. Both inflate overloads end in bind, which can also wrap a tree
 * inflated elsewhere. bind looks up the four child views in a fixed order and throws on the first
 * absent one. The root is exposed twice, through getRoot and through the backRoot field.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPodcastCardBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backFavButton;

  @NonNull
  public final ImageButton backInfoButton;

  @NonNull
  public final RelativeLayout backRoot;

  @NonNull
  public final ImageButton backShareButton;

  @NonNull
  public final TextView backTextLabel;

  /**
   * Private, so bind is the only caller. backRoot and rootView always receive the same object from
   * bind.
   */
  private FragmentPodcastCardBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backFavButton, @NonNull ImageButton backInfoButton,
      @NonNull RelativeLayout backRoot, @NonNull ImageButton backShareButton,
      @NonNull TextView backTextLabel) {
    this.rootView = rootView;
    this.backFavButton = backFavButton;
    this.backInfoButton = backInfoButton;
    this.backRoot = backRoot;
    this.backShareButton = backShareButton;
    this.backTextLabel = backTextLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters, and attaching is done below. With attachToParent
    // true the parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_podcast_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastCardBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backFavButton;
      ImageButton backFavButton = ViewBindings.findChildViewById(rootView, id);
      if (backFavButton == null) {
        break missingId;
      }

      id = R.id.backInfoButton;
      ImageButton backInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (backInfoButton == null) {
        break missingId;
      }

      // backRoot is the root view itself, not one of its children, so it is taken directly from
      // rootView with no lookup and no missing check. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout backRoot = (RelativeLayout) rootView;

      id = R.id.backShareButton;
      ImageButton backShareButton = ViewBindings.findChildViewById(rootView, id);
      if (backShareButton == null) {
        break missingId;
      }

      id = R.id.backTextLabel;
      TextView backTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (backTextLabel == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as backRoot.
      return new FragmentPodcastCardBackBinding((RelativeLayout) rootView, backFavButton,
          backInfoButton, backRoot, backShareButton, backTextLabel);
    }
    // id holds the last lookup that was attempted. For example, if backInfoButton and
    // backTextLabel are both missing, only backInfoButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
