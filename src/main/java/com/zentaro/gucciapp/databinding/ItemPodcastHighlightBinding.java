/*
 * Binds the item_podcast_highlight layout: a ConstraintLayout root, also exposed as
 * podcastCellRoot, holding a BlurView, description and title labels, a cover container,
 * highlightFavButton and podcastCellImageView. bind walks those six children in a fixed order,
 * recording each id before its lookup so the first absent one can be named in the exception. The
 * private constructor is called only when every lookup succeeds, so every field of a returned
 * instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

import eightbitlab.com.blurview.BlurView;

public final class ItemPodcastHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final RelativeLayout highlightCoverImageContainer;

  @NonNull
  public final ImageView highlightFavButton;

  @NonNull
  public final ImageView podcastCellImageView;

  @NonNull
  public final ConstraintLayout podcastCellRoot;

  @NonNull
  public final TextView titleLabel;

  /**
   * Argument order must match the call in bind. rootView and podcastCellRoot receive the same
   * object.
   */
  private ItemPodcastHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull TextView descriptionLabel,
      @NonNull RelativeLayout highlightCoverImageContainer,
      @NonNull ImageView highlightFavButton, @NonNull ImageView podcastCellImageView,
      @NonNull ConstraintLayout podcastCellRoot, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.descriptionLabel = descriptionLabel;
    this.highlightCoverImageContainer = highlightCoverImageContainer;
    this.highlightFavButton = highlightFavButton;
    this.podcastCellImageView = podcastCellImageView;
    this.podcastCellRoot = podcastCellRoot;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the method controls attachment itself and the result stays
    // the layout root.
    View root = inflater.inflate(R.layout.item_podcast_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurView;
      // BlurView comes from an external library. It is found by id like any other View and cast to
      // that type.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.highlightCoverImageContainer;
      RelativeLayout highlightCoverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightCoverImageContainer == null) {
        break missingId;
      }

      id = R.id.highlightFavButton;
      ImageView highlightFavButton = ViewBindings.findChildViewById(rootView, id);
      if (highlightFavButton == null) {
        break missingId;
      }

      id = R.id.podcastCellImageView;
      ImageView podcastCellImageView = ViewBindings.findChildViewById(rootView, id);
      if (podcastCellImageView == null) {
        break missingId;
      }

      // This cast sits between the lookups. With a wrong root type, a missing earlier child is
      // still reported first. A missing titleLabel is not, because the cast fails before that
      // lookup runs.
      ConstraintLayout podcastCellRoot = (ConstraintLayout) rootView;

      // This is the last lookup. For example, with all others present and titleLabel missing, id
      // equals R.id.titleLabel at the break.
      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ItemPodcastHighlightBinding((ConstraintLayout) rootView, blurView,
          descriptionLabel, highlightCoverImageContainer, highlightFavButton, podcastCellImageView,
          podcastCellRoot, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
