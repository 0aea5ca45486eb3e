/*
 * Binds the places badges layout, a PlacesBadgesView holding the vertical layout the badge rows
 * go into. inflate() builds the view tree and hands its root to bind(), which looks up every
 * child by id and either returns a binding holding all of them or throws, naming the first
 * missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.badges.PlacesBadgesView;

public final class ViewPlacesBadgesBinding implements ViewBinding {
  @NonNull
  private final PlacesBadgesView rootView;

  @NonNull
  public final LinearLayout mainLayout;

  private ViewPlacesBadgesBinding(@NonNull PlacesBadgesView rootView,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public PlacesBadgesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlacesBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlacesBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_places_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlacesBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new ViewPlacesBadgesBinding((PlacesBadgesView) rootView, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
