/*
 * Binds fragment_my_account_country_selection, a RelativeLayout root with a description TextView
 * and a RecyclerView. inflate builds the tree and calls bind. bind finds both children by id and
 * returns the holder, or throws naming whichever id was missing first.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentMyAccountCountrySelectionBinding implements ViewBinding {
  /**
   * The layout root; getRoot hands out this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyAccountCountrySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_account_country_selection, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountCountrySelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // descriptionLabel is checked before recyclerView, so when both are missing the message names
    // descriptionLabel.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view found under this id that is not a RecyclerView raises ClassCastException on
      // assignment rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast fails if the layout root is of a different type.
      return new FragmentMyAccountCountrySelectionBinding((RelativeLayout) rootView,
          descriptionLabel, recyclerView);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
