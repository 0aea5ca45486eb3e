/*
 * Binds the view_my_account_edit_text_no_text layout, rooted at a MyAccountEditTextNoText, to
 * three icon images and a separator. It holds no EditText or label fields. inflate hands its
 * result to bind. bind finds all four children or throws naming the first id that is absent.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountEditTextNoText;

public final class ViewMyAccountEditTextNoTextBinding implements ViewBinding {
  @NonNull
  private final MyAccountEditTextNoText rootView;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView okIcon;

  @NonNull
  public final View separator;

  private ViewMyAccountEditTextNoTextBinding(@NonNull MyAccountEditTextNoText rootView,
      @NonNull ImageView dropdownIcon, @NonNull ImageView eyeIcon, @NonNull ImageView okIcon,
      @NonNull View separator) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.eyeIcon = eyeIcon;
    this.okIcon = okIcon;
    this.separator = separator;
  }

  @Override
  @NonNull
  public MyAccountEditTextNoText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAccountEditTextNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAccountEditTextNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_account_edit_text_no_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAccountEditTextNoTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order dropdownIcon, eyeIcon, okIcon, separator decides which id is reported when several
    // are missing; separator matches any view type because it is requested as View.
    missingId: {
      id = R.id.dropdownIcon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.eyeIcon;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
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

      // The layout's top element must be a MyAccountEditTextNoText for this cast to succeed.
      return new ViewMyAccountEditTextNoTextBinding((MyAccountEditTextNoText) rootView, dropdownIcon,
          eyeIcon, okIcon, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
