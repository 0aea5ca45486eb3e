/*
 * Binds the view_hub_bar_icon layout, whose root is a HubBarIconView, to its icon image, live
 * overlay image and text label. The inflate overloads inflate and then call bind, which finds all
 * three children or throws naming the first missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.main.HubBarIconView;

public final class ViewHubBarIconBinding implements ViewBinding {
  @NonNull
  private final HubBarIconView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView liveOverlay;

  @NonNull
  public final TextView text;

  private ViewHubBarIconBinding(@NonNull HubBarIconView rootView, @NonNull ImageView icon,
      @NonNull ImageView liveOverlay, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.liveOverlay = liveOverlay;
    this.text = text;
  }

  @Override
  @NonNull
  public HubBarIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHubBarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHubBarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.view_hub_bar_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHubBarIconBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Checks run icon, live_overlay, text; the first null breaks out with id naming that view.
    // Note that the liveOverlay field is looked up under the snake-case id live_overlay.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.live_overlay;
      ImageView liveOverlay = ViewBindings.findChildViewById(rootView, id);
      if (liveOverlay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to HubBarIconView means this layout can only be bound when its top
      // element is that custom view.
      return new ViewHubBarIconBinding((HubBarIconView) rootView, icon, liveOverlay, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
