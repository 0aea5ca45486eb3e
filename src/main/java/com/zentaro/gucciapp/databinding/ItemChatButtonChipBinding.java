/*
 * Inflates the chip-style chat button layout and binds one required title label, using the
 * ConstraintLayout root itself as the chip background. bind does no lookup for the background and
 * searches only for button_title. When the label is missing, it throws NullPointerException
 * carrying the label's resource name.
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

public final class ItemChatButtonChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, cast in bind rather than searched for.
   */
  @NonNull
  public final ConstraintLayout buttonChipBackground;

  @NonNull
  public final TextView buttonTitle;

  private ItemChatButtonChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonChipBackground, @NonNull TextView buttonTitle) {
    this.rootView = rootView;
    this.buttonChipBackground = buttonChipBackground;
    this.buttonTitle = buttonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatButtonChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatButtonChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent set layout params without attaching. inflate(inflater) passes a
    // null parent, so its root is left detached.
    View root = inflater.inflate(R.layout.item_chat_button_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatButtonChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout buttonChipBackground = (ConstraintLayout) rootView;

      // id is set before the search so that, if button_title is absent, the code after the block
      // can still report it by name.
      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      return new ItemChatButtonChipBinding((ConstraintLayout) rootView, buttonChipBackground,
          buttonTitle);
    }
    // Only the title lookup can break, so this always reports button_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
