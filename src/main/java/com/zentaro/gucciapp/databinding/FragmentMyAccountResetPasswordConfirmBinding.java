/*
 * Inflates the reset-password confirmation layout and binds five child views, two containers and
 * three TextViews, to final fields, while keeping the RelativeLayout root for getRoot. Both
 * inflate overloads create the view detached, attach it by hand only on request, and pass it to
 * bind. bind resolves ctaContainer, inputsLayout, mismatchLabel, subtitleLabel and titleLabel in
 * that order and builds the holder only when all five exist. The instance has no mutable state.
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

public final class FragmentMyAccountResetPasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ctaContainer;

  @NonNull
  public final LinearLayout inputsLayout;

  @NonNull
  public final TextView mismatchLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The three TextView parameters share a type, so their order here and in the call from bind must
   * stay matched. Otherwise labels would be wired to the wrong fields without a compile error.
   */
  private FragmentMyAccountResetPasswordConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ctaContainer, @NonNull LinearLayout inputsLayout,
      @NonNull TextView mismatchLabel, @NonNull TextView subtitleLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.ctaContainer = ctaContainer;
    this.inputsLayout = inputsLayout;
    this.mismatchLabel = mismatchLabel;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountResetPasswordConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountResetPasswordConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_my_account_reset_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountResetPasswordConfirmBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Only the first missing child is reported. If mismatchLabel is absent, id holds
    // R.id.mismatchLabel when the break fires, and the later subtitle and title lookups never run.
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

      id = R.id.mismatchLabel;
      TextView mismatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (mismatchLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new FragmentMyAccountResetPasswordConfirmBinding((RelativeLayout) rootView,
          ctaContainer, inputsLayout, mismatchLabel, subtitleLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
