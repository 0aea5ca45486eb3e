/*
 * Binds the item_podcast_footer layout, which has no required children. bind only checks and casts
 * the root, and the holder exposes it both through getRoot and as bodyContainer.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentaro.gucciapp.R;

public final class ItemPodcastFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  private ItemPodcastFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_podcast_footer, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastFooterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only checked failure is a null root,
    // reported with the bare message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same ConstraintLayout fills both fields, so changes made through bodyContainer act on
    // the root.
    ConstraintLayout bodyContainer = (ConstraintLayout) rootView;

    return new ItemPodcastFooterBinding((ConstraintLayout) rootView, bodyContainer);
  }
}
