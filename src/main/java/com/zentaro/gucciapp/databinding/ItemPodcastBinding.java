/*
 * Binds the item_podcast layout: a ConstraintLayout root that also serves as bodyContainer,
 * holding a cover container with its image, description and title labels, and favButton. bind
 * resolves the five children in a fixed order and stops at the first absent one, so an instance is
 * created only when all are present. Callers reach the views through the public final fields after
 * inflating or binding.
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

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final RelativeLayout coverImageContainer;

  @NonNull
  public final ImageView coverImageContainerImageView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView favButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer, @NonNull RelativeLayout coverImageContainer,
      @NonNull ImageView coverImageContainerImageView, @NonNull TextView descriptionLabel,
      @NonNull ImageView favButton, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.coverImageContainer = coverImageContainer;
    this.coverImageContainerImageView = coverImageContainerImageView;
    this.descriptionLabel = descriptionLabel;
    this.favButton = favButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException at once. bodyContainer and rootView end up as the same object.
      ConstraintLayout bodyContainer = (ConstraintLayout) rootView;

      // Lookups run in field order. For example, if descriptionLabel is absent, the two cover
      // lookups succeed and id is left at R.id.descriptionLabel. favButton and titleLabel are
      // never searched, and the error names descriptionLabel.
      id = R.id.coverImageContainer;
      RelativeLayout coverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverImageContainer == null) {
        break missingId;
      }

      id = R.id.coverImageContainerImageView;
      ImageView coverImageContainerImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageContainerImageView == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.favButton;
      ImageView favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ItemPodcastBinding((ConstraintLayout) rootView, bodyContainer,
          coverImageContainer, coverImageContainerImageView, descriptionLabel, favButton,
          titleLabel);
    }
    // getResourceName gives the full package:type/entry name of the id assigned last, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
