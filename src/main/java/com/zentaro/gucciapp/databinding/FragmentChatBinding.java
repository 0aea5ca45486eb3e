/*
 * Holds typed references to the views of the fragment_chat layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up ten required children by id
 * in a fixed order. It either builds the holder or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, so a holder exists only when every
 * child was found.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns the top-level ConstraintLayout of the
   * inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView choicesRecycler;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView messagesRecycler;

  @NonNull
  public final TextView typing;

  @NonNull
  public final ConstraintLayout typingLayout;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView choicesRecycler,
      @NonNull ComposeView closeButton, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3, @NonNull ImageView image, @NonNull RecyclerView messagesRecycler,
      @NonNull TextView typing, @NonNull ConstraintLayout typingLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.choicesRecycler = choicesRecycler;
    this.closeButton = closeButton;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.image = image;
    this.messagesRecycler = messagesRecycler;
    this.typing = typing;
    this.typingLayout = typingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and it is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build the root's layout parameters.
    // Attaching is done by hand below, so that the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id being checked, so after a break it names the missing view. The checks
    // run in field order, so if dot_2 and typing are both absent, the message reports dot_2.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views below rootView; null means the inflated tree has no
      // view with this id.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.choices_recycler;
      RecyclerView choicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (choicesRecycler == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dot_1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.messages_recycler;
      RecyclerView messagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecycler == null) {
        break missingId;
      }

      id = R.id.typing;
      TextView typing = ViewBindings.findChildViewById(rootView, id);
      if (typing == null) {
        break missingId;
      }

      id = R.id.typing_layout;
      ConstraintLayout typingLayout = ViewBindings.findChildViewById(rootView, id);
      if (typingLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentChatBinding((ConstraintLayout) rootView, bottomLayout, choicesRecycler,
          closeButton, dot1, dot2, dot3, image, messagesRecycler, typing, typingLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so no caller ever gets a holder with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
