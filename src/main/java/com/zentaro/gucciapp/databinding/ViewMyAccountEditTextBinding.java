/*
 * Binds the view_my_account_edit_text layout, rooted at a MyAccountEditText, to its EditText,
 * label, error label, three icon images and a separator view. Both inflate overloads produce the
 * view tree and call bind. bind resolves all seven children in order and throws a
 * NullPointerException naming the first missing id, so a binding is never built with some fields
 * unset.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountEditText;

public final class ViewMyAccountEditTextBinding implements ViewBinding {
  @NonNull
  private final MyAccountEditText rootView;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView okIcon;

  /**
   * Typed as a plain View, so any kind of view with the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so instances come only from bind, after every child was found.
   */
  private ViewMyAccountEditTextBinding(@NonNull MyAccountEditText rootView,
      @NonNull ImageView dropdownIcon, @NonNull EditText editText, @NonNull TextView errorLabel,
      @NonNull ImageView eyeIcon, @NonNull TextView label, @NonNull ImageView okIcon,
      @NonNull View separator) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.editText = editText;
    this.errorLabel = errorLabel;
    this.eyeIcon = eyeIcon;
    this.label = label;
    this.okIcon = okIcon;
    this.separator = separator;
  }

  @Override
  @NonNull
  public MyAccountEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAccountEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAccountEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false yields layout params for parent without attaching; the
    // addView call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_account_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAccountEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out with id still set, so the error path knows which view was
    // missing. Example: with eyeIcon and okIcon both absent, eyeIcon is checked first and is the
    // one named.
    missingId: {
      id = R.id.dropdownIcon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.eyeIcon;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.okIcon;
      ImageView okIcon = ViewBindings.findChildViewById(rootView, id);
      if (okIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // MyAccountEditText.
      return new ViewMyAccountEditTextBinding((MyAccountEditText) rootView, dropdownIcon, editText,
          errorLabel, eyeIcon, label, okIcon, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
