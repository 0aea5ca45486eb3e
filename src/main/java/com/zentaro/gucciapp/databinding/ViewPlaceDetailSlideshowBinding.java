/*
 * Binds the place-detail slideshow layout, a PlaceDetailSlideshowView holding the pager, its
 * page indicator and the caption. inflate() builds the view tree and hands its root to bind(),
 * which looks up every child by id and either returns a binding holding all of them or throws,
 * naming the first missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailSlideshowView;
import com.zentaro.gucciapp.view.PagerView;

/**
 * Keeps the root and its three children, found once in bind, so callers read the fields instead of
 * looking the views up again.
 */
public final class ViewPlaceDetailSlideshowBinding implements ViewBinding {
  @NonNull
  private final PlaceDetailSlideshowView rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerView pageIndicator;

  @NonNull
  public final TextView caption;

  /**
   * Private, so instances come only from bind, directly or through inflate.
   */
  private ViewPlaceDetailSlideshowBinding(@NonNull PlaceDetailSlideshowView rootView,
      @NonNull ViewPager pager, @NonNull PagerView pageIndicator, @NonNull TextView caption) {
    this.rootView = rootView;
    this.pager = pager;
    this.pageIndicator = pageIndicator;
    this.caption = caption;
  }

  @Override
  @NonNull
  public PlaceDetailSlideshowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceDetailSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceDetailSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards; attachToParent set to true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.view_place_detail_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceDetailSlideshowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view in the
    // error.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the error path below.
    missingId: {
      id = R.id.pager;
      // findChildViewById looks among rootView's descendants, not at rootView itself.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PagerView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a PlaceDetailSlideshowView; any other root throws
      // ClassCastException.
      return new ViewPlaceDetailSlideshowBinding((PlaceDetailSlideshowView) rootView, pager,
          pageIndicator, caption);
    }
    // getResourceName gives the name in package:type/entry form, so the message ends with, for
    // example, id/caption for a missing caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
