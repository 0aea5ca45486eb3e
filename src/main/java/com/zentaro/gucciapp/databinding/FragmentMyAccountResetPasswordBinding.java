/*
 * Inflates the reset-password layout and binds three children, a RelativeLayout, a LinearLayout
 * and a TextView, with the RelativeLayout root held privately for getRoot. inflate always inflates
 * detached, attaches through addView only when asked, and hands the view to bind. bind checks the
 * children in the order ctaContainer, inputsLayout, titleLabel. It calls the private constructor
 * only if none is missing, so every field of a built instance is non-null.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentMyAccountResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ctaContainer;

  @NonNull
  public final LinearLayout inputsLayout;

  @NonNull
  public final TextView titleLabel;

  private FragmentMyAccountResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ctaContainer, @NonNull LinearLayout inputsLayout,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.ctaContainer = ctaContainer;
    this.inputsLayout = inputsLayout;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for that parent without
    // adding it. The attach happens below, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_my_account_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountResetPasswordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // For example, if ctaContainer is found but inputsLayout is not, id has just been set to
    // R.id.inputsLayout. The break then skips titleLabel's lookup entirely, and the exception
    // names inputsLayout.
    missingId: {
      id = R.id.ctaContainer;
      RelativeLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.inputsLayout;
      LinearLayout inputsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsLayout == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new FragmentMyAccountResetPasswordBinding((RelativeLayout) rootView, ctaContainer,
          inputsLayout, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
