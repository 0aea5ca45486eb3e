/*
 * Binds the place-detail text layout, a PlaceDetailTextView holding one text view. inflate()
 * builds the view tree and hands its root to bind(), which looks up every child by id and either
 * returns a binding holding all of them or throws, naming the first missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailTextView;

public final class ViewPlaceDetailTextBinding implements ViewBinding {
  @NonNull
  private final PlaceDetailTextView rootView;

  @NonNull
  public final TextView text;

  private ViewPlaceDetailTextBinding(@NonNull PlaceDetailTextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public PlaceDetailTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_place_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceDetailTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewPlaceDetailTextBinding((PlaceDetailTextView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
