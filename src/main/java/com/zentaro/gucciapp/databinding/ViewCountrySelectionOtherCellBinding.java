/*
 * Binds the view_country_selection_other_cell layout, whose RelativeLayout root holds a
 * RelativeLayout container and a title label. The inflate overloads build the tree and pass it to
 * bind, which finds container and then titleLabel by id and throws an error naming the first one
 * that is absent.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ViewCountrySelectionOtherCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; separate from container, which bind finds beneath it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleLabel;

  private ViewCountrySelectionOtherCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.container = container;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountrySelectionOtherCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountrySelectionOtherCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.view_country_selection_other_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountrySelectionOtherCellBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // If container is missing, the break skips the titleLabel lookup, so the error names
      // container.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ViewCountrySelectionOtherCellBinding((RelativeLayout) rootView, container,
          titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
