/*
 * Holds the views of the item_sub_content layout: a ConstraintLayout root with a body text, a
 * call-to-action button, an image title, a text title and a Barrier. inflate builds the tree and
 * passes it to bind, which resolves each child by ID in turn and creates the holder only when all
 * are present. subContentConstraintLayout is the root itself rather than a child, so it and
 * getRoot return the same object.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.composeElements.components.androidViews.ActionButtonView;
import com.zentaro.gucciapp.ui.myaccount.views.LoadingImageViewCompose;

public final class ItemSubContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subContentBody;

  @NonNull
  public final ConstraintLayout subContentConstraintLayout;

  @NonNull
  public final ActionButtonView subContentCta;

  @NonNull
  public final LoadingImageViewCompose subContentImageTitle;

  @NonNull
  public final TextView subContentTextTitle;

  /**
   * The Barrier is a ConstraintLayout helper yet is bound like any view, so the layout must
   * declare it with this ID.
   */
  @NonNull
  public final Barrier subContentTitleBarrier;

  private ItemSubContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subContentBody,
      @NonNull ConstraintLayout subContentConstraintLayout,
      @NonNull ActionButtonView subContentCta,
      @NonNull LoadingImageViewCompose subContentImageTitle,
      @NonNull TextView subContentTextTitle,
      @NonNull Barrier subContentTitleBarrier) {
    this.rootView = rootView;
    this.subContentBody = subContentBody;
    this.subContentConstraintLayout = subContentConstraintLayout;
    this.subContentCta = subContentCta;
    this.subContentImageTitle = subContentImageTitle;
    this.subContentTextTitle = subContentTextTitle;
    this.subContentTitleBarrier = subContentTitleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view the layout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id names the first missing view; for
    // example, with the body present but the CTA missing, the message reports sub_content_cta and
    // the later titles and barrier are not searched.
    missingId: {
      id = R.id.sub_content_body;
      TextView subContentBody = ViewBindings.findChildViewById(rootView, id);
      if (subContentBody == null) {
        break missingId;
      }

      // This view is the root, not a child, so it gets no lookup and no null check;
      // findChildViewById would not match the root's own ID because it searches only below it.
      ConstraintLayout subContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.sub_content_cta;
      ActionButtonView subContentCta = ViewBindings.findChildViewById(rootView, id);
      if (subContentCta == null) {
        break missingId;
      }

      id = R.id.sub_content_image_title;
      LoadingImageViewCompose subContentImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (subContentImageTitle == null) {
        break missingId;
      }

      id = R.id.sub_content_text_title;
      TextView subContentTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subContentTextTitle == null) {
        break missingId;
      }

      id = R.id.sub_content_title_barrier;
      Barrier subContentTitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subContentTitleBarrier == null) {
        break missingId;
      }

      return new ItemSubContentBinding((ConstraintLayout) rootView, subContentBody,
          subContentConstraintLayout, subContentCta, subContentImageTitle, subContentTextTitle,
          subContentTitleBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
