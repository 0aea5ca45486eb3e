/*
 * Binds the item_image_with_cta layout, a LinearLayout root holding a LoadingImageViewCompose, a
 * CtaView and a title TextView. inflate creates the tree and passes its root to bind. bind finds
 * the three children in a fixed order and stores them in final fields. If a child is missing,
 * binding fails with a NullPointerException naming its resource ID.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.LoadingImageViewCompose;
import com.zentaro.gucciapp.view.CtaView;

public final class ItemImageWithCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference to this custom view is kept; nothing about its loading state is set here.
   */
  @NonNull
  public final LoadingImageViewCompose composeLoadImage;

  @NonNull
  public final CtaView ctaView;

  @NonNull
  public final TextView titleTextView;

  private ItemImageWithCtaBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingImageViewCompose composeLoadImage, @NonNull CtaView ctaView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.composeLoadImage = composeLoadImage;
    this.ctaView = ctaView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent giving only layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_image_with_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageWithCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is compose_load_image, in snake case, while the field is composeLoadImage.
      // The layout must be searched by the former. It is checked first, so if it is absent its ID
      // is reported even when other children are also missing.
      id = R.id.compose_load_image;
      LoadingImageViewCompose composeLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (composeLoadImage == null) {
        break missingId;
      }

      id = R.id.ctaView;
      // A view under this ID that is not a CtaView throws a ClassCastException rather than the
      // missing-view error.
      CtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new ItemImageWithCtaBinding((LinearLayout) rootView, composeLoadImage, ctaView,
          titleTextView);
    }
    // Turns the ID that id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
