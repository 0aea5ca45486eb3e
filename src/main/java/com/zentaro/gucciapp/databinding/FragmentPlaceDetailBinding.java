/*
 * Gives typed access to the four required views of the place-detail layout, so callers can use
 * them without looking each one up. Both inflate overloads build the view tree and then pass it to
 * bind. bind can also be called on its own with a tree that is already inflated. bind finds each
 * required child by id and stops at the first one that is absent. It only builds an instance when
 * all four are present, so every public field of a returned binding is non-null.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPlaceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout progressOverlay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout scrollViewChild;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views that were found.
   */
  private FragmentPlaceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView closeButton, @NonNull RelativeLayout progressOverlay,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout scrollViewChild) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressOverlay = progressOverlay;
    this.scrollView = scrollView;
    this.scrollViewChild = scrollViewChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done by hand below, so calling with attachToParent true and a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      RelativeLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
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

      // This cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new FragmentPlaceDetailBinding((RelativeLayout) rootView, closeButton, progressOverlay,
          scrollView, scrollViewChild);
    }
    // Reached only through a break, so id holds the first absent view. For example, if both
    // progressOverlay and scrollView are missing, the message names only progressOverlay, because
    // its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
