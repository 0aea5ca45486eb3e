/*
 * Binds the item_3d layout, whose ConstraintLayout root is also exposed as bodyContainer and
 * contains one FragmentContainerView. bind casts the root first, then requires fragmentContainer,
 * and only then constructs the binding, so both fields are always set.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class Item3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the view it was given and uses it for both.
   */
  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private Item3dBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching through addView with
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static Item3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item3dBinding bind(@NonNull View rootView) {
    // The cast comes before the child lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing fragmentContainer could be reported.
    ConstraintLayout bodyContainer = (ConstraintLayout) rootView;

    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragmentContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new Item3dBinding((ConstraintLayout) rootView, bodyContainer, fragmentContainer);
  }
}
