/*
 * Gives typed access to the five required views of the places-badges layout: an image, a close
 * control, a title, a ViewPager and a PagerView page indicator. Both inflate overloads end in
 * bind, which also accepts a tree inflated elsewhere. bind checks each id in turn, and an instance
 * is built only when all five are found. A missing view throws a NullPointerException naming its
 * id, so the public fields of a returned binding are never null.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.view.PagerView;

public final class FragmentPlacesBadgesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bee;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final PagerView pageIndicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only place instances come from, after every lookup has passed.
   */
  private FragmentPlacesBadgesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bee,
      @NonNull ComposeView closeButton, @NonNull PagerView pageIndicator, @NonNull ViewPager pager,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bee = bee;
    this.closeButton = closeButton;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters. Attaching happens separately, and
    // with attachToParent true a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_places_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesBadgesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bee;
      ImageView bee = ViewBindings.findChildViewById(rootView, id);
      if (bee == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The assignment requires the view with id pageIndicator to be a PagerView from the app's
      // view package. Any other class with that id throws ClassCastException rather than a
      // missing-view error.
      PagerView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      // Only the ViewPager class is required here. Its adapter and its link to pageIndicator are
      // not set by this binding.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, which getRoot's
      // return type depends on.
      return new FragmentPlacesBadgesBinding((RelativeLayout) rootView, bee, closeButton,
          pageIndicator, pager, title);
    }
    // id holds the first failed lookup. For example, with bee and title both missing, only bee is
    // named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
