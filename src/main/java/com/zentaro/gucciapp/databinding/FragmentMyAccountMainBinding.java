/*
 * Inflates the main account layout and binds thirteen of its views to final public fields, with
 * the top-level ConstraintLayout kept privately for getRoot. Either inflate overload inflates
 * without attaching, optionally adds the view to the parent itself, then hands it to bind. bind
 * resolves the required children one by one in a fixed order and calls the private constructor
 * only when all are present, so a constructed instance never holds a null field. Nothing in the
 * class changes after construction.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountProfileCircleComponentView;

public final class FragmentMyAccountMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ComposeView errorDialogComposeView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final CircularProgressView loading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RelativeLayout notificationsContainer;

  @NonNull
  public final MyAccountProfileCircleComponentView profileImage;

  @NonNull
  public final FrameLayout progressOverlay;

  /**
   * Holds the same object as rootView, reached through the cast in bind rather than a child
   * lookup, so this field and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout savedItemsContainer;

  @NonNull
  public final ComposeView settingsButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Arguments arrive positionally from bind. Several share a type, such as the three ComposeViews,
   * so swapping two in either place would still compile yet wire fields to the wrong views.
   */
  private FragmentMyAccountMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView closeButton, @NonNull RelativeLayout container,
      @NonNull ComposeView errorDialogComposeView, @NonNull FrameLayout headerLayout,
      @NonNull CircularProgressView loading, @NonNull ConstraintLayout mainContainer,
      @NonNull RelativeLayout notificationsContainer,
      @NonNull MyAccountProfileCircleComponentView profileImage,
      @NonNull FrameLayout progressOverlay, @NonNull ConstraintLayout root,
      @NonNull RelativeLayout savedItemsContainer, @NonNull ComposeView settingsButton,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.errorDialogComposeView = errorDialogComposeView;
    this.headerLayout = headerLayout;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.notificationsContainer = notificationsContainer;
    this.profileImage = profileImage;
    this.progressOverlay = progressOverlay;
    this.root = root;
    this.savedItemsContainer = savedItemsContainer;
    this.settingsButton = settingsButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout parameters suited to it, while the false
    // flag keeps attachment under the control of the branch below.
    View root = inflater.inflate(R.layout.fragment_my_account_main, parent, false);
    if (attachToParent) {
      // Adding here requires parent to be non-null; the single-argument inflate always passes
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountMainBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // The lookups run in the order of the constructor's parameters. The first null breaks out with
    // id naming that view, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_dialog_compose_view;
      ComposeView errorDialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogComposeView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notificationsContainer;
      RelativeLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.profileImage;
      MyAccountProfileCircleComponentView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      // No lookup happens for root and id is not reassigned, so if this cast fails with a
      // ClassCastException no missing-id message is produced.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.savedItemsContainer;
      RelativeLayout savedItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedItemsContainer == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ComposeView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new FragmentMyAccountMainBinding((ConstraintLayout) rootView, closeButton, container,
          errorDialogComposeView, headerLayout, loading, mainContainer, notificationsContainer,
          profileImage, progressOverlay, root, savedItemsContainer, settingsButton, titleLabel);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, if
    // closeButton, container and error_dialog_compose_view are found but header_layout is not, id
    // equals R.id.header_layout and the message ends with the header_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
