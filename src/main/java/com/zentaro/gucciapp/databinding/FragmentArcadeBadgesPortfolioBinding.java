/*
 * Binds the badge portfolio fragment layout: a recycler view, two close buttons, a title label and
 * a selected-badge panel with background, image, title, game title and description. inflate
 * creates the tree from the layout resource and passes it to bind. bind resolves every view by id
 * in a fixed order and throws on the first one that is absent, so a returned binding never holds a
 * null field. The root field and getRoot refer to the same RelativeLayout object.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

/**
 * Holds one reference per view in final fields set once in the private constructor, so a binding
 * reflects only the tree it was bound to and a new inflation needs a new binding.
 */
public final class FragmentArcadeBadgesPortfolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ComposeView mainCloseButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout selectedBadgeBackground;

  @NonNull
  public final RelativeLayout selectedBadgeContainer;

  @NonNull
  public final TextView selectedBadgeDescription;

  @NonNull
  public final TextView selectedBadgeGameTitle;

  @NonNull
  public final ImageView selectedBadgeImage;

  @NonNull
  public final TextView selectedBadgeTitle;

  @NonNull
  public final TextView titleLabel;

  private FragmentArcadeBadgesPortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ComposeView mainCloseButton,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull FrameLayout selectedBadgeBackground,
      @NonNull RelativeLayout selectedBadgeContainer,
      @NonNull TextView selectedBadgeDescription, @NonNull TextView selectedBadgeGameTitle,
      @NonNull ImageView selectedBadgeImage, @NonNull TextView selectedBadgeTitle,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mainCloseButton = mainCloseButton;
    this.recyclerView = recyclerView;
    this.root = root;
    this.selectedBadgeBackground = selectedBadgeBackground;
    this.selectedBadgeContainer = selectedBadgeContainer;
    this.selectedBadgeDescription = selectedBadgeDescription;
    this.selectedBadgeGameTitle = selectedBadgeGameTitle;
    this.selectedBadgeImage = selectedBadgeImage;
    this.selectedBadgeTitle = selectedBadgeTitle;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater builds no layout parameters for the root, and the root stays
   * detached.
   */
  @NonNull
  public static FragmentArcadeBadgesPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcadeBadgesPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, only supplies layout
    // parameters. addView below does the attaching, which means attachToParent true with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_arcade_badges_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcadeBadgesPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id it searched for. The ten lookups run in declaration order, so when several views are
    // missing only the first is reported: closeButton is checked before titleLabel, and views
    // after the missing one are never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mainCloseButton;
      ComposeView mainCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mainCloseButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root is the layout root itself, not a lookup, because findChildViewById only searches
      // below the given view. It is the same object that is later passed as rootView.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.selectedBadgeBackground;
      FrameLayout selectedBadgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBadgeBackground == null) {
        break missingId;
      }

      id = R.id.selectedBadgeContainer;
      RelativeLayout selectedBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedBadgeContainer == null) {
        break missingId;
      }

      id = R.id.selectedBadgeDescription;
      TextView selectedBadgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectedBadgeDescription == null) {
        break missingId;
      }

      id = R.id.selectedBadgeGameTitle;
      TextView selectedBadgeGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedBadgeGameTitle == null) {
        break missingId;
      }

      id = R.id.selectedBadgeImage;
      ImageView selectedBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedBadgeImage == null) {
        break missingId;
      }

      id = R.id.selectedBadgeTitle;
      TextView selectedBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedBadgeTitle == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new FragmentArcadeBadgesPortfolioBinding((RelativeLayout) rootView, closeButton,
          mainCloseButton, recyclerView, root, selectedBadgeBackground, selectedBadgeContainer,
          selectedBadgeDescription, selectedBadgeGameTitle, selectedBadgeImage, selectedBadgeTitle,
          titleLabel);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing
    // selectedBadgeImage gives a message ending in id/selectedBadgeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
