/*
 * Inflates the registration layout and binds a RelativeLayout container and a
 * MyAccountPageIndicator to final fields, with the top-level RelativeLayout kept for getRoot. Each
 * inflate overload inflates without attaching, optionally adds the view to the parent, and
 * delegates to bind. bind looks up container first and pageIndicator second, building the holder
 * only when both exist.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountPageIndicator;

public final class FragmentMyAccountRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MyAccountPageIndicator pageIndicator;

  private FragmentMyAccountRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MyAccountPageIndicator pageIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the addView below runs, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_account_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountRegistrationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // The lookup order sets which id is reported. With both children absent, the break fires at
    // container and the message names that id, never pageIndicator.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      MyAccountPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast, and only after both lookups have
      // succeeded.
      return new FragmentMyAccountRegistrationBinding((RelativeLayout) rootView, container,
          pageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
