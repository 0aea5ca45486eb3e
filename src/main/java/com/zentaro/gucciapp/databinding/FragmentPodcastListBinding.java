/*
 * Resolves the views of the fragment_podcast_list layout, which are a back button, a favourites
 * button, a RecyclerView and an empty-state label, into final fields under a ConstraintLayout
 * root. Both inflate overloads build the tree and hand it to bind. bind looks up the four children
 * by id in order and either returns a complete binding or throws naming the first missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPodcastListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ImageButton favButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Cast from the root in bind rather than found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentPodcastListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView emptyLabel, @NonNull ImageButton favButton,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyLabel = emptyLabel;
    this.favButton = favButton;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves id on the failing view. For example,
    // if favButton is absent, backButton and emptyLabel succeed and the error names
    // R.id.favButton.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.favButton;
      ImageButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup: the layout's top element must be a ConstraintLayout or this cast throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentPodcastListBinding((ConstraintLayout) rootView, backButton, emptyLabel,
          favButton, recyclerView, root);
    }
    // getResourceName gives the package:id/entry form of the failing id, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
