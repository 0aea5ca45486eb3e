/*
 * Holds direct references to the date picker dialog's views, so callers reach its DatePicker and
 * select Button without repeated lookups. Either inflate path builds the view tree and hands its
 * root to bind. bind confirms that both children exist and stores them with the root in final
 * fields.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button selectButton;

  private DialogDatePickerBinding(@NonNull RelativeLayout rootView, @NonNull DatePicker datePicker,
      @NonNull Button selectButton) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it gets no layout params from a container, and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching. That way the returned
    // root is the layout's own view rather than the parent, and addView attaches it explicitly. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new DialogDatePickerBinding((RelativeLayout) rootView, datePicker, selectButton);
    }
    // If only the select button is absent, the message ends with a name of the form
    // package:id/select_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
