/*
 * Inflates the variant of the received chat message layout that adds a RecyclerView of buttons,
 * and binds five required children under a ConstraintLayout root. Both inflate overloads pass the
 * inflated root to bind. bind resolves message_buttons first, then icon, image, subtitle and
 * title, and builds the binding only when all five exist. Otherwise it throws NullPointerException
 * naming the first missing ID. The other four IDs are the same ones ItemChatReceivedBinding binds.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemChatReceivedButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the RecyclerView as found; bind sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView messageButtons;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final AppCompatImageView messageImage;

  @NonNull
  public final TextView messageSubtitle;

  @NonNull
  public final TextView messageTitle;

  private ItemChatReceivedButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView messageButtons, @NonNull ImageView messageIcon,
      @NonNull AppCompatImageView messageImage, @NonNull TextView messageSubtitle,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageButtons = messageButtons;
    this.messageIcon = messageIcon;
    this.messageImage = messageImage;
    this.messageSubtitle = messageSubtitle;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceivedButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceivedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and the following check attaches
    // the view explicitly.
    View root = inflater.inflate(R.layout.item_chat_received_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceivedButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Buttons are checked first, so a layout lacking both message_buttons and message_icon
      // reports message_buttons. id tracks each lookup so the failing one can be named.
      id = R.id.message_buttons;
      RecyclerView messageButtons = ViewBindings.findChildViewById(rootView, id);
      if (messageButtons == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_image;
      AppCompatImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_subtitle;
      TextView messageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitle == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root throws
      // ClassCastException here.
      return new ItemChatReceivedButtonsBinding((ConstraintLayout) rootView, messageButtons,
          messageIcon, messageImage, messageSubtitle, messageTitle);
    }
    // Reached only via break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
