/*
 * Inflates the categories item, a ConstraintLayout whose content is a ComposeView, and binds that
 * view. The only lookup is for the ComposeView. The second field is the root itself, so the
 * binding holds the same ConstraintLayout under two names.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView categoriesComposeView;

  /**
   * Same object as rootView, set in bind; changes made through either reference affect the one
   * layout.
   */
  @NonNull
  public final ConstraintLayout subContentConstraintLayout;

  private ItemCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView categoriesComposeView,
      @NonNull ConstraintLayout subContentConstraintLayout) {
    this.rootView = rootView;
    this.categoriesComposeView = categoriesComposeView;
    this.subContentConstraintLayout = subContentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachment happens below, and requesting it with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.categoriesComposeView;
      ComposeView categoriesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesComposeView == null) {
        break missingId;
      }

      // This field is taken from the root itself, so this step cannot break out and leaves id
      // unchanged.
      ConstraintLayout subContentConstraintLayout = (ConstraintLayout) rootView;

      return new ItemCategoriesBinding((ConstraintLayout) rootView, categoriesComposeView,
          subContentConstraintLayout);
    }
    // id can only be categoriesComposeView here, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
