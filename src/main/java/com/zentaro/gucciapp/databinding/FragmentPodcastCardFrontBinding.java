/*
 * Holds typed references to the views of the fragment_podcast_card_front layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each child by id in a fixed order and builds the instance only
 * when every one is found. All fields are final and set only by the private constructor, so a
 * binding never holds a null view, and getRoot returns the top-level RelativeLayout for a fragment
 * or container to show.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPodcastCardFrontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton frontFavButton;

  @NonNull
  public final RelativeLayout frontFrame;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final ImageButton frontInfoButton;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout frontRoot;

  @NonNull
  public final ImageButton frontShareButton;

  private FragmentPodcastCardFrontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton frontFavButton, @NonNull RelativeLayout frontFrame,
      @NonNull ImageView frontImageView, @NonNull ImageButton frontInfoButton,
      @NonNull RelativeLayout frontRoot, @NonNull ImageButton frontShareButton) {
    this.rootView = rootView;
    this.frontFavButton = frontFavButton;
    this.frontFrame = frontFrame;
    this.frontImageView = frontImageView;
    this.frontInfoButton = frontInfoButton;
    this.frontRoot = frontRoot;
    this.frontShareButton = frontShareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always deferred to the step below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_podcast_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastCardFrontBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found. For example, if frontInfoButton is absent, the first three lookups succeed and id is
    // R.id.frontInfoButton when control jumps past this block.
    missingId: {
      id = R.id.frontFavButton;
      ImageButton frontFavButton = ViewBindings.findChildViewById(rootView, id);
      if (frontFavButton == null) {
        break missingId;
      }

      id = R.id.frontFrame;
      RelativeLayout frontFrame = ViewBindings.findChildViewById(rootView, id);
      if (frontFrame == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      ImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.frontInfoButton;
      ImageButton frontInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (frontInfoButton == null) {
        break missingId;
      }

      // There is no lookup here, so the layout's top element must itself be a RelativeLayout or
      // this cast throws ClassCastException instead of the missing-id error.
      RelativeLayout frontRoot = (RelativeLayout) rootView;

      id = R.id.frontShareButton;
      ImageButton frontShareButton = ViewBindings.findChildViewById(rootView, id);
      if (frontShareButton == null) {
        break missingId;
      }

      return new FragmentPodcastCardFrontBinding((RelativeLayout) rootView, frontFavButton,
          frontFrame, frontImageView, frontInfoButton, frontRoot, frontShareButton);
    }
    // Turns the numeric id into its resource name, in package:id/entry form, so the exception
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
