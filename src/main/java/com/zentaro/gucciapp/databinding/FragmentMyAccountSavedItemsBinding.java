/*
 * Inflates the saved-items layout and binds a ComposeView, a Button, two TextViews and a
 * RecyclerView to final fields, with the ConstraintLayout root kept for getRoot. inflate creates
 * the view without attaching it, adds it to the parent only when asked, and delegates to bind.
 * bind looks up closeButton, editButton, emptyLabel, recyclerView and titleLabel in that order and
 * reaches the private constructor only if every lookup succeeds.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentMyAccountSavedItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * emptyLabel and titleLabel are both TextViews, so their positions here must match the call in
   * bind; a swap compiles and silently exchanges the two fields.
   */
  private FragmentMyAccountSavedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView closeButton, @NonNull Button editButton, @NonNull TextView emptyLabel,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountSavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while parent still informs the root's
    // layout parameters. Attaching is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account_saved_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountSavedItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Each lookup that returns null jumps past the return to the exception. For instance, a layout
    // with every child except recyclerView ends here with id equal to R.id.recyclerView.
    missingId: {
      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It runs only after all five lookups succeed, so
      // a wrong root type surfaces as ClassCastException rather than a missing-id message.
      return new FragmentMyAccountSavedItemsBinding((ConstraintLayout) rootView, closeButton,
          editButton, emptyLabel, recyclerView, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
