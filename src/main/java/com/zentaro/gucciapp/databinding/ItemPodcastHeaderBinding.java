/*
 * Binds the item_podcast_header layout, a ConstraintLayout root that is also exposed as
 * bodyContainer and must contain the TextView tvTitle. The inflate overloads create the view tree
 * and hand its root to bind, which checks that one child before the immutable holder is built.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemPodcastHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemPodcastHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is then added by hand, so the View
    // returned stays the inflated layout root.
    View root = inflater.inflate(R.layout.item_podcast_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a wrong root type shows up as ClassCastException
      // before any missing-view check.
      ConstraintLayout bodyContainer = (ConstraintLayout) rootView;

      // If tvTitle is absent, the block is left with id still holding R.id.tvTitle, which then
      // names the view in the exception.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPodcastHeaderBinding((ConstraintLayout) rootView, bodyContainer, tvTitle);
    }
    // Only the break above reaches this line, so the name here is always that of tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
