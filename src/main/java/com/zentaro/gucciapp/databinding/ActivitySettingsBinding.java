/*
 * Binds activity_settings to a binding that holds the root RelativeLayout and analyticsSwitch.
 * inflate() creates the views, and bind() returns the binding only when that switch is present,
 * otherwise throwing a NullPointerException with its resource name.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the platform android.widget.Switch, so a view under this id that is not a Switch
   * fails with a ClassCastException during the lookup.
   */
  @NonNull
  public final Switch analyticsSwitch;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch analyticsSwitch) {
    this.rootView = rootView;
    this.analyticsSwitch = analyticsSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and attaching happens afterwards, so bind() receives the
    // layout root whether or not it was added to parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.analyticsSwitch;
      Switch analyticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (analyticsSwitch == null) {
        break missingId;
      }

      // The root must cast to RelativeLayout here, the type getRoot() promises.
      return new ActivitySettingsBinding((RelativeLayout) rootView, analyticsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
