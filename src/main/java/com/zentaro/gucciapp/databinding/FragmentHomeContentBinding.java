/*
 * Gives typed access to the views of fragment_home_content, whose root is a ConstraintLayout.
 * inflate builds the tree and calls bind. bind looks up eight children by id in sequence and
 * constructs the holder only if all are present, otherwise it throws with the first missing id's
 * name. The root itself is exposed twice, as getRoot and as the field root, and both are the same
 * object.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentHomeContentBinding implements ViewBinding {
  /**
   * Backing value for getRoot; identical to the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView chatFab;

  @NonNull
  public final TextView chatFabText;

  @NonNull
  public final LinearLayout chatbotGroup;

  @NonNull
  public final ComposeView closeButton;

  @NonNull
  public final RelativeLayout fullScreenView;

  @NonNull
  public final RecyclerView homeContentRecycler;

  @NonNull
  public final LinearLayout referencesView;

  /**
   * Not looked up by id: bind fills it with the cast root view, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView chatFab, @NonNull TextView chatFabText,
      @NonNull LinearLayout chatbotGroup, @NonNull ComposeView closeButton,
      @NonNull RelativeLayout fullScreenView, @NonNull RecyclerView homeContentRecycler,
      @NonNull LinearLayout referencesView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.chatFab = chatFab;
    this.chatFabText = chatFabText;
    this.chatbotGroup = chatbotGroup;
    this.closeButton = closeButton;
    this.fullScreenView = fullScreenView;
    this.homeContentRecycler = homeContentRecycler;
    this.referencesView = referencesView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_home_content, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent would fail here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.backgroundImage;
      // A null result means no view below rootView has this id.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.chatFab;
      ImageView chatFab = ViewBindings.findChildViewById(rootView, id);
      if (chatFab == null) {
        break missingId;
      }

      id = R.id.chatFabText;
      TextView chatFabText = ViewBindings.findChildViewById(rootView, id);
      if (chatFabText == null) {
        break missingId;
      }

      id = R.id.chatbotGroup;
      LinearLayout chatbotGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatbotGroup == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ComposeView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullScreenView;
      RelativeLayout fullScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      id = R.id.homeContentRecycler;
      RecyclerView homeContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeContentRecycler == null) {
        break missingId;
      }

      id = R.id.referencesView;
      LinearLayout referencesView = ViewBindings.findChildViewById(rootView, id);
      if (referencesView == null) {
        break missingId;
      }

      // The root needs no lookup, because the layout's top-level view is itself the
      // ConstraintLayout to expose.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The same cast object is passed both as rootView and as root, so the two fields hold one
      // reference.
      return new FragmentHomeContentBinding((ConstraintLayout) rootView, backgroundImage, chatFab,
          chatFabText, chatbotGroup, closeButton, fullScreenView, homeContentRecycler,
          referencesView, root);
    }
    // Only the first missing id is reported; later ids are never checked once a break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
