/*
 * Binds dialog_country_picker, exposing a NumberPicker and a select Button under a RelativeLayout
 * root. inflate() builds the views, and bind() resolves both by id, returning the binding only
 * when both exist and otherwise throwing a NullPointerException naming the first absent one.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker countryPicker;

  @NonNull
  public final Button selectButton;

  private DialogCountryPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker countryPicker, @NonNull Button selectButton) {
    this.rootView = rootView;
    this.countryPicker = countryPicker;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The lookups use the snake_case ids country_picker and then select_button, stored in
      // camelCase fields. If both are absent, only country_picker is reported.
      id = R.id.country_picker;
      NumberPicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must also be a RelativeLayout, or this
      // cast throws a ClassCastException.
      return new DialogCountryPickerBinding((RelativeLayout) rootView, countryPicker, selectButton);
    }
    // id still holds whichever of the two lookups failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
