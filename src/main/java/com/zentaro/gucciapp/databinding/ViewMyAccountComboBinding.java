/*
 * Binds the view_my_account_combo layout, whose root is a MyAccountComboView, to a title label, an
 * EditText inside a text field container, and an error label. The inflate overloads inflate and
 * hand the tree to bind. bind collects all four children or throws naming the first id it cannot
 * find, so a returned binding always has every field set.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountComboView;

public final class ViewMyAccountComboBinding implements ViewBinding {
  @NonNull
  private final MyAccountComboView rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final RelativeLayout textFieldContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private; bind is the only caller and passes it four views already checked for null.
   */
  private ViewMyAccountComboBinding(@NonNull MyAccountComboView rootView,
      @NonNull EditText editText, @NonNull TextView errorLabel,
      @NonNull RelativeLayout textFieldContainer, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorLabel = errorLabel;
    this.textFieldContainer = textFieldContainer;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public MyAccountComboView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAccountComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAccountComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the inflated root; addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_my_account_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAccountComboBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order is editText, errorLabel, textFieldContainer, titleLabel. The first null
    // breaks out here, and id then names that view in the exception message.
    missingId: {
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

      id = R.id.textFieldContainer;
      RelativeLayout textFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (textFieldContainer == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MyAccountComboView.
      return new ViewMyAccountComboBinding((MyAccountComboView) rootView, editText, errorLabel,
          textFieldContainer, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
