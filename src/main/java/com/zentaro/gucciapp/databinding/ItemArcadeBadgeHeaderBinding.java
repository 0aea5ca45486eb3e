/*
 * Inflates the arcade badge header layout and binds its single required child, a description
 * label, under a RelativeLayout root. inflate delegates to bind. bind either returns a binding
 * with both fields set or throws NullPointerException carrying the missing view's resource name.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemArcadeBadgeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  private ItemArcadeBadgeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcadeBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcadeBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply; attaching is done explicitly below. As a
    // result, inflate(inflater) with no parent yields a detached view.
    View root = inflater.inflate(R.layout.item_arcade_badge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcadeBadgeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a view of another type
      // throws ClassCastException here.
      return new ItemArcadeBadgeHeaderBinding((RelativeLayout) rootView, descriptionLabel);
    }
    // Reached only via break; getResourceName turns the numeric id into its full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
