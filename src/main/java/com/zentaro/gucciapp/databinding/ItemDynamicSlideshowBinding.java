/*
 * Binds the item_dynamic_slideshow layout. A LinearLayout root holds title, subtitle and text
 * labels, a CtaView, and a slideshow container with a ViewPager and a PagerView page indicator.
 * inflate creates the tree and hands its root to bind. bind locates all seven children in a fixed
 * order and stores references to them. A missing child stops binding with a NullPointerException
 * naming its resource.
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

public final class ItemDynamicSlideshowBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtaView ctaView;

  @NonNull
  public final ConstraintLayout slideshowContainer;

  @NonNull
  public final PagerView slideshowPageIndicator;

  /**
   * Only the pager reference is stored; no adapter or page state is set by this class.
   */
  @NonNull
  public final ViewPager slideshowViewPager;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView titleLabel;

  private ItemDynamicSlideshowBinding(@NonNull LinearLayout rootView, @NonNull CtaView ctaView,
      @NonNull ConstraintLayout slideshowContainer,
      @NonNull PagerView slideshowPageIndicator, @NonNull ViewPager slideshowViewPager,
      @NonNull TextView subtitleLabel, @NonNull TextView textLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.ctaView = ctaView;
    this.slideshowContainer = slideshowContainer;
    this.slideshowPageIndicator = slideshowPageIndicator;
    this.slideshowViewPager = slideshowViewPager;
    this.subtitleLabel = subtitleLabel;
    this.textLabel = textLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent affects only layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicSlideshowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID in id, so after a break id names the first absent child.
      // For example, if ctaView is found but slideshowContainer is not, the message names
      // slideshowContainer.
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
      // A view under this ID that is not a PagerView throws a ClassCastException on assignment.
      PagerView slideshowPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideshowPageIndicator == null) {
        break missingId;
      }

      id = R.id.slideshowViewPager;
      ViewPager slideshowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideshowViewPager == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found, so a wrong root
      // type is caught last.
      return new ItemDynamicSlideshowBinding((LinearLayout) rootView, ctaView, slideshowContainer,
          slideshowPageIndicator, slideshowViewPager, subtitleLabel, textLabel, titleLabel);
    }
    // Converts the remaining ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
