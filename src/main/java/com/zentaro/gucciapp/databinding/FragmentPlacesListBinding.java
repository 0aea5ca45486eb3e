/*
 * Gives typed access to the eight required views of the places-list layout. These are a header
 * with a title, a close control, a badges button inside its container, a sliding indicator label,
 * and a scroll view with its content container. Both inflate overloads build the tree and hand it
 * to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each id in a fixed
 * order and throws a NullPointerException naming the first absent view. Instances are therefore
 * only ever built with all eight fields set.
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

public final class FragmentPlacesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView myBadgesButton;

  @NonNull
  public final RelativeLayout myBadgesContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout scrollViewChild;

  @NonNull
  public final TextView slidingIndicator;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind constructs instances. Several parameters share a type, so the call in
   * bind must keep this exact order or views end up in the wrong fields without any error.
   */
  private FragmentPlacesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView closeButton, @NonNull RelativeLayout header,
      @NonNull TextView myBadgesButton, @NonNull RelativeLayout myBadgesContainer,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout scrollViewChild,
      @NonNull TextView slidingIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.myBadgesButton = myBadgesButton;
    this.myBadgesContainer = myBadgesContainer;
    this.scrollView = scrollView;
    this.scrollViewChild = scrollViewChild;
    this.slidingIndicator = slidingIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters and is not attached to by the inflater. It is
    // attached below only when asked. Passing attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_places_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so that after any break the shared variable
      // identifies the view that was not found.
      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.myBadgesButton;
      // The inferred type means a view with this id that is not a TextView throws
      // ClassCastException here instead of being reported as missing.
      TextView myBadgesButton = ViewBindings.findChildViewById(rootView, id);
      if (myBadgesButton == null) {
        break missingId;
      }

      id = R.id.myBadgesContainer;
      RelativeLayout myBadgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (myBadgesContainer == null) {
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

      id = R.id.slidingIndicator;
      TextView slidingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slidingIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's top element must be a RelativeLayout.
      // Otherwise this throws ClassCastException after all lookups have succeeded.
      return new FragmentPlacesListBinding((RelativeLayout) rootView, closeButton, header,
          myBadgesButton, myBadgesContainer, scrollView, scrollViewChild, slidingIndicator, title);
    }
    // Runs only after a break. If, say, header and title are both missing, the message names
    // header, because it is checked second and title last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
