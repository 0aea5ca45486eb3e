/*
 * Inflates the received chat message layout and binds four required children under a
 * ConstraintLayout root: an icon, an image, a title and a subtitle. Both inflate overloads hand
 * the inflated view to bind. bind finds the children by ID in the order icon, image, subtitle,
 * title. A binding exists only if all four are found; otherwise bind throws NullPointerException
 * naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ItemChatReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Typed as AppCompatImageView, so if the view found under message_image is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView messageImage;

  @NonNull
  public final TextView messageSubtitle;

  @NonNull
  public final TextView messageTitle;

  private ItemChatReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageIcon, @NonNull AppCompatImageView messageImage,
      @NonNull TextView messageSubtitle, @NonNull TextView messageTitle) {
    this.rootView = rootView;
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
  public static ItemChatReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only when asked, so bind always receives the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_chat_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Subtitle is searched before title, so a layout missing both reports message_subtitle.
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

      // The root is cast, not searched, and must be a ConstraintLayout.
      return new ItemChatReceivedBinding((ConstraintLayout) rootView, messageIcon, messageImage,
          messageSubtitle, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
