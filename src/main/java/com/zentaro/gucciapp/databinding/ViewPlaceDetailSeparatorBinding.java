/*
 * Binds the place-detail separator layout, a PlaceDetailSeparatorView holding the divider line.
 * inflate() builds the view tree and hands its root to bind(), which looks up every child by id
 * and either returns a binding holding all of them or throws, naming the first missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailSeparatorView;

public final class ViewPlaceDetailSeparatorBinding implements ViewBinding {
  @NonNull
  private final PlaceDetailSeparatorView rootView;

  @NonNull
  public final View line;

  private ViewPlaceDetailSeparatorBinding(@NonNull PlaceDetailSeparatorView rootView,
      @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public PlaceDetailSeparatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_place_detail_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceDetailSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ViewPlaceDetailSeparatorBinding((PlaceDetailSeparatorView) rootView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
