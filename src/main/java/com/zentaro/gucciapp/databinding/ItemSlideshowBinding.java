/*
 * Binds the item_slideshow layout: a ConstraintLayout root, also exposed as slideshowContainer,
 * that must hold a FunHousePagerView slideshowPageIndicator and a ViewPager slideshowViewPager.
 * bind casts the root first, then looks up the indicator and then the pager, stopping at the first
 * one absent. The returned holder keeps all four references in final fields, so they stay fixed
 * for its lifetime.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.view.FunHousePagerView;

public final class ItemSlideshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout slideshowContainer;

  @NonNull
  public final FunHousePagerView slideshowPageIndicator;

  @NonNull
  public final ViewPager slideshowViewPager;

  /**
   * bind passes the same instance for slideshowContainer and rootView.
   */
  private ItemSlideshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout slideshowContainer,
      @NonNull FunHousePagerView slideshowPageIndicator, @NonNull ViewPager slideshowViewPager) {
    this.rootView = rootView;
    this.slideshowContainer = slideshowContainer;
    this.slideshowPageIndicator = slideshowPageIndicator;
    this.slideshowViewPager = slideshowViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideshowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check.
      ConstraintLayout slideshowContainer = (ConstraintLayout) rootView;

      // For example, if both children are absent, only the indicator is reported, because the
      // break happens before slideshowViewPager is searched.
      id = R.id.slideshowPageIndicator;
      FunHousePagerView slideshowPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideshowPageIndicator == null) {
        break missingId;
      }

      id = R.id.slideshowViewPager;
      ViewPager slideshowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideshowViewPager == null) {
        break missingId;
      }

      return new ItemSlideshowBinding((ConstraintLayout) rootView, slideshowContainer,
          slideshowPageIndicator, slideshowViewPager);
    }
    // The message ends with the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
