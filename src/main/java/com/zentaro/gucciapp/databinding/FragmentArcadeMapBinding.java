/*
 * Binds the arcade map fragment layout: a scroll view with its child container, logos, footers, a
 * badge button and a layered close control made of a container, a blur view, an outer layout and
 * an inner image. inflate creates the tree and passes it to bind, which resolves twelve views by
 * id in order and fails on the first absent one. The thirteenth reference, root, is the layout
 * root itself. The returned holder never changes, and getRoot gives the same view as root.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentArcadeMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeButton;

  /**
   * closeButton is typed as a RelativeLayout, while innerCloseButton holds the ImageView. Code
   * that sets click listeners or images must pick the field of the matching type.
   */
  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final RelativeLayout closeContainer;

  @NonNull
  public final RelativeLayout closeOriginalBlurView;

  @NonNull
  public final ImageView footer;

  @NonNull
  public final ImageView footer2;

  @NonNull
  public final ImageView innerCloseButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewChild;

  @NonNull
  public final RelativeLayout smallLogo;

  @NonNull
  public final ImageView smallLogoImage;

  private FragmentArcadeMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeButton,
      @NonNull RelativeLayout closeButton, @NonNull RelativeLayout closeContainer,
      @NonNull RelativeLayout closeOriginalBlurView, @NonNull ImageView footer,
      @NonNull ImageView footer2, @NonNull ImageView innerCloseButton, @NonNull ImageView logo,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollViewChild, @NonNull RelativeLayout smallLogo,
      @NonNull ImageView smallLogoImage) {
    this.rootView = rootView;
    this.badgeButton = badgeButton;
    this.closeButton = closeButton;
    this.closeContainer = closeContainer;
    this.closeOriginalBlurView = closeOriginalBlurView;
    this.footer = footer;
    this.footer2 = footer2;
    this.innerCloseButton = innerCloseButton;
    this.logo = logo;
    this.root = root;
    this.scrollView = scrollView;
    this.scrollViewChild = scrollViewChild;
    this.smallLogo = smallLogo;
    this.smallLogoImage = smallLogoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcadeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout parameters for the root, and the root stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcadeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The explicit
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arcade_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcadeMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the failing view. For example, if
    // both footer2 and logo are missing, the search stops at footer2 because it comes first, and
    // logo is never looked up.
    missingId: {
      id = R.id.badgeButton;
      ImageView badgeButton = ViewBindings.findChildViewById(rootView, id);
      if (badgeButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeContainer;
      RelativeLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.closeOriginalBlurView;
      RelativeLayout closeOriginalBlurView = ViewBindings.findChildViewById(rootView, id);
      if (closeOriginalBlurView == null) {
        break missingId;
      }

      id = R.id.footer;
      ImageView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer2;
      ImageView footer2 = ViewBindings.findChildViewById(rootView, id);
      if (footer2 == null) {
        break missingId;
      }

      id = R.id.innerCloseButton;
      ImageView innerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (innerCloseButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById only searches
      // descendants. A root of another type throws a ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewChild;
      LinearLayout scrollViewChild = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChild == null) {
        break missingId;
      }

      id = R.id.smallLogo;
      RelativeLayout smallLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallLogo == null) {
        break missingId;
      }

      id = R.id.smallLogoImage;
      ImageView smallLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (smallLogoImage == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as the public
      // root field, so both hold one object.
      return new FragmentArcadeMapBinding((RelativeLayout) rootView, badgeButton, closeButton,
          closeContainer, closeOriginalBlurView, footer, footer2, innerCloseButton, logo, root,
          scrollView, scrollViewChild, smallLogo, smallLogoImage);
    }
    // getResourceName gives the package:type/entry form, so the message ends in the id name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
