/*
 * Exposes the three views of the fragment_product_grid layout, a RecyclerView, a FrameLayout used
 * as a shop button and that button's label, as final fields under a RelativeLayout root. Both
 * inflate overloads build the tree and pass it to bind, which resolves the ids in order and throws
 * naming the first missing one.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentProductGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A FrameLayout acting as the button, with its text held separately in shopButtonTextView, so
   * the label must be set through that field.
   */
  @NonNull
  public final FrameLayout shopButton;

  @NonNull
  public final TextView shopButtonTextView;

  private FragmentProductGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout shopButton,
      @NonNull TextView shopButtonTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shopButton = shopButton;
    this.shopButtonTextView = shopButtonTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductGridBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the failing view; for example, if only
    // shopButtonTextView is missing, the error names R.id.shopButtonTextView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopButton;
      FrameLayout shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.shopButtonTextView;
      TextView shopButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopButtonTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all three lookups succeed.
      return new FragmentProductGridBinding((RelativeLayout) rootView, recyclerView, shopButton,
          shopButtonTextView);
    }
    // Reports the failing id by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
