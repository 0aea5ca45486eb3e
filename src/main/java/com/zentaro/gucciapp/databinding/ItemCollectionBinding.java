/*
 * Binds the item_collection layout. The inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by ID and keeps it in a final field, so callers do not
 * repeat findViewById. The root also serves as bodyContainer, so both fields point at the same
 * ConstraintLayout. If a child is missing, binding stops with a NullPointerException that names
 * that child's resource.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final ImageView media;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final TextView shapeTitle;

  @NonNull
  public final CardView shapeTitleContainer;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer, @NonNull ImageView media,
      @NonNull CardView mediaContainer, @NonNull TextView shapeTitle,
      @NonNull CardView shapeTitleContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.media = media;
    this.mediaContainer = mediaContainer;
    this.shapeTitle = shapeTitle;
    this.shapeTitleContainer = shapeTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached, and it is inflated without any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so parent only supplies layout params; attaching
    // happens in the next step. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves this block, id still
    // holds the first absent view's ID, and that is the ID the message below reports.
    missingId: {
      // The root carries the bodyContainer ID, so it is used as is rather than searched for. A
      // root of any other type fails here with a ClassCastException.
      ConstraintLayout bodyContainer = (ConstraintLayout) rootView;

      id = R.id.media;
      ImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.shapeTitle;
      TextView shapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shapeTitle == null) {
        break missingId;
      }

      id = R.id.shapeTitleContainer;
      CardView shapeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (shapeTitleContainer == null) {
        break missingId;
      }

      return new ItemCollectionBinding((ConstraintLayout) rootView, bodyContainer, media,
          mediaContainer, shapeTitle, shapeTitleContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
