/*
 * Binds the view_my_account_bool layout, rooted at a MyAccountBoolView, to its check container and
 * inner check image, main label, error label, read-more label and layout, and an arrow image.
 * Creation always goes through bind. It looks up the seven children in order and either builds the
 * binding with every field set or throws a NullPointerException that names the first absent id.
 * The inflate overloads are shortcuts that inflate the layout and then call bind. Callers read the
 * public final fields and use getRoot to reach the MyAccountBoolView itself.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountBoolView;

public final class ViewMyAccountBoolBinding implements ViewBinding {
  @NonNull
  private final MyAccountBoolView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout checkView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final ImageView internalCheckView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView readMoreLabel;

  @NonNull
  public final LinearLayout readMoreLayout;

  /**
   * Only bind calls this private constructor, and only after all seven lookups returned views, so
   * each field is non-null for the life of the binding.
   */
  private ViewMyAccountBoolBinding(@NonNull MyAccountBoolView rootView,
      @NonNull ImageView arrowImage, @NonNull RelativeLayout checkView,
      @NonNull TextView errorLabel, @NonNull ImageView internalCheckView,
      @NonNull TextView label, @NonNull TextView readMoreLabel,
      @NonNull LinearLayout readMoreLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.checkView = checkView;
    this.errorLabel = errorLabel;
    this.internalCheckView = internalCheckView;
    this.label = label;
    this.readMoreLabel = readMoreLabel;
    this.readMoreLayout = readMoreLayout;
  }

  @Override
  @NonNull
  public MyAccountBoolView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAccountBoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no layout params from a container until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAccountBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false produces layout params suited to parent without attaching.
    // The explicit addView then attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_my_account_bool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAccountBoolBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Any null result breaks out of this block to the error path, with id still holding the id
    // that was being looked up. The return at the end is reached only when nothing is missing.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.checkView;
      RelativeLayout checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.internalCheckView;
      ImageView internalCheckView = ViewBindings.findChildViewById(rootView, id);
      if (internalCheckView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.readMoreLabel;
      TextView readMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLabel == null) {
        break missingId;
      }

      id = R.id.readMoreLayout;
      LinearLayout readMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLayout == null) {
        break missingId;
      }

      // The top element of the layout must be a MyAccountBoolView, or this cast throws
      // ClassCastException.
      return new ViewMyAccountBoolBinding((MyAccountBoolView) rootView, arrowImage, checkView,
          errorLabel, internalCheckView, label, readMoreLabel, readMoreLayout);
    }
    // Example: if checkView and readMoreLayout are both absent, the lookup stops at checkView, and
    // the message reports its resource name in package:id/checkView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
