/*
 * Inflates the arcade badge row layout and holds its RelativeLayout root plus three required
 * children: two text labels and an image. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order. It either returns a binding whose fields are all non-null or
 * throws, naming the first ID it could not find.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemArcadeBadgeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers get the layout's top view typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gameLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameLabel;

  private ItemArcadeBadgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView gameLabel,
      @NonNull ImageView imageView, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.gameLabel = gameLabel;
    this.imageView = imageView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcadeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcadeBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach. The
    // view is added by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_arcade_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcadeBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if imageView is absent, the exception names imageView, not gameLabel.
      id = R.id.gameLabel;
      TextView gameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      return new ItemArcadeBadgeBinding((RelativeLayout) rootView, gameLabel, imageView, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
