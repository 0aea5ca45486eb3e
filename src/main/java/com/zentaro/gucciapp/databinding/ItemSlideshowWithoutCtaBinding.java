/*
 * Wraps the item_slideshow_without_cta layout: a LinearLayout root holding a slideshow container,
 * page indicator, ViewPager and text label, with no call-to-action view. inflate creates the view
 * tree and hands it to bind, which resolves each child once and fails fast when any is absent, so
 * the public fields are always set on a returned holder.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.view.PagerView;

public final class ItemSlideshowWithoutCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout slideshowContainer;

  @NonNull
  public final PagerView slideshowPageIndicator;

  @NonNull
  public final ViewPager slideshowViewPager;

  @NonNull
  public final TextView textLabel;

  private ItemSlideshowWithoutCtaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout slideshowContainer,
      @NonNull PagerView slideshowPageIndicator, @NonNull ViewPager slideshowViewPager,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.slideshowContainer = slideshowContainer;
    this.slideshowPageIndicator = slideshowPageIndicator;
    this.slideshowViewPager = slideshowViewPager;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideshowWithoutCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideshowWithoutCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching; the optional addView after it
    // keeps one path for both cases, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_slideshow_without_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideshowWithoutCtaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; id is reassigned before each
    // one so the exception can report exactly that view, for example the page indicator when it is
    // missing while the container exists.
    missingId: {
      id = R.id.slideshowContainer;
      ConstraintLayout slideshowContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideshowContainer == null) {
        break missingId;
      }

      id = R.id.slideshowPageIndicator;
      PagerView slideshowPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideshowPageIndicator == null) {
        break missingId;
      }

      id = R.id.slideshowViewPager;
      ViewPager slideshowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideshowViewPager == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ItemSlideshowWithoutCtaBinding((LinearLayout) rootView, slideshowContainer,
          slideshowPageIndicator, slideshowViewPager, textLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the
    // NullPointerException message points at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
