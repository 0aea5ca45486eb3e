/*
 * Gives typed access to the six required views of the place-gallery layout: a close control, an
 * info layer with title and location text, and a scrolling area with its content container. Both
 * inflate overloads funnel into bind, which can also wrap a tree inflated elsewhere. bind checks
 * each id in a fixed order and throws on the first absent view. So an instance exists only when
 * every field has been found, and callers never need null checks on these fields.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPlaceGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout infoLayer;

  @NonNull
  public final TextView location;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout scrollViewChild;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private FragmentPlaceGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView closeButton, @NonNull RelativeLayout infoLayer,
      @NonNull TextView location, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout scrollViewChild, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoLayer = infoLayer;
    this.location = location;
    this.scrollView = scrollView;
    this.scrollViewChild = scrollViewChild;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's layout parameters, and attaching is done
    // separately. When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_place_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById infers its type from the variable it is assigned to. A view that has
      // this id but is not a ComposeView therefore fails here with ClassCastException instead of
      // being reported as missing.
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoLayer;
      RelativeLayout infoLayer = ViewBindings.findChildViewById(rootView, id);
      if (infoLayer == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewChild;
      RelativeLayout scrollViewChild = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChild == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root element must remain a
      // RelativeLayout, or this throws ClassCastException.
      return new FragmentPlaceGalleryBinding((RelativeLayout) rootView, closeButton, infoLayer,
          location, scrollView, scrollViewChild, title);
    }
    // getResourceName gives the full package, type and entry name. If only title is missing, for
    // example, the message ends with the resource name for title, because all five earlier checks
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
