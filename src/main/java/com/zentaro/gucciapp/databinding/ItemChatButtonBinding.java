/*
 * Inflates the chat button item and binds its title label; the button background is the
 * ConstraintLayout root itself. bind casts the root first, then searches for button_title. If that
 * label is absent, it throws NullPointerException with the label's resource name.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemChatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout buttonBackground;

  @NonNull
  public final TextView buttonTitle;

  private ItemChatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonBackground, @NonNull TextView buttonTitle) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonTitle = buttonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below decides, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout buttonBackground = (ConstraintLayout) rootView;

      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      return new ItemChatButtonBinding((ConstraintLayout) rootView, buttonBackground, buttonTitle);
    }
    // The only break comes from the button_title lookup, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
