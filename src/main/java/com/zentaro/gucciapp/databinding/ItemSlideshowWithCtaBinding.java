/*
 * Holds typed references to the views of the item_slideshow_with_cta layout: a LinearLayout root
 * with a call-to-action view, a slideshow container, a page indicator, a ViewPager and a text
 * label. Both inflate overloads end in bind, which looks up every child by ID and only then builds
 * the object, so a holder never exists with a view missing. Callers keep the holder and read its
 * public final fields instead of repeating lookups.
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
import com.zentaro.gucciapp.view.CtaView;
import com.zentaro.gucciapp.view.PagerView;

public final class ItemSlideshowWithCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtaView ctaView;

  @NonNull
  public final ConstraintLayout slideshowContainer;

  @NonNull
  public final PagerView slideshowPageIndicator;

  @NonNull
  public final ViewPager slideshowViewPager;

  @NonNull
  public final TextView textLabel;

  private ItemSlideshowWithCtaBinding(@NonNull LinearLayout rootView, @NonNull CtaView ctaView,
      @NonNull ConstraintLayout slideshowContainer,
      @NonNull PagerView slideshowPageIndicator, @NonNull ViewPager slideshowViewPager,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.ctaView = ctaView;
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
  public static ItemSlideshowWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; suits a caller
    // that adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideshowWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here and is done by hand below, so attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.item_slideshow_with_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideshowWithCtaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the ID of the first missing view;
    // for example, if slideshowViewPager is absent, the message names it and textLabel is never
    // looked up.
    missingId: {
      id = R.id.ctaView;
      CtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemSlideshowWithCtaBinding((LinearLayout) rootView, ctaView, slideshowContainer,
          slideshowPageIndicator, slideshowViewPager, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
