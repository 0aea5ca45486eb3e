/*
 * Binds the view_country_selection_cell layout, a RelativeLayout root with two text labels,
 * country1Label and country2Label. Both inflate methods create the tree and call bind, which finds
 * the two labels by id and only then builds the object, so neither field can be null.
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

public final class ViewCountrySelectionCellBinding implements ViewBinding {
  /**
   * The layout's top view, returned as-is by getRoot; the cast in bind fixes its type as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView country1Label;

  @NonNull
  public final TextView country2Label;

  private ViewCountrySelectionCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView country1Label, @NonNull TextView country2Label) {
    this.rootView = rootView;
    this.country1Label = country1Label;
    this.country2Label = country2Label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountrySelectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountrySelectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_country_selection_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountrySelectionCellBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.country1Label;
      TextView country1Label = ViewBindings.findChildViewById(rootView, id);
      if (country1Label == null) {
        break missingId;
      }

      // Reached only when country1Label was found; if this lookup fails, the error names
      // country2Label.
      id = R.id.country2Label;
      TextView country2Label = ViewBindings.findChildViewById(rootView, id);
      if (country2Label == null) {
        break missingId;
      }

      return new ViewCountrySelectionCellBinding((RelativeLayout) rootView, country1Label,
          country2Label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
