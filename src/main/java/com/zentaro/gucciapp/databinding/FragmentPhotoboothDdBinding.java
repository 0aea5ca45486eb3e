/*
 * Binds a photobooth layout whose RelativeLayout root must hold twenty-five named children. They
 * are ImageView and TextView buttons, RelativeLayout and LinearLayout containers, a ScrollView, a
 * GridLayout, and views of the app types DragLayout, ScaleRotateDroppableArea and
 * PlainDroppableArea. inflate creates the tree and delegates to bind, which checks the IDs in
 * alphabetical order and stops at the first absent one. The private constructor receives the root
 * and all twenty-five children in that same order, so adding a view means adding a field, a
 * constructor parameter and a lookup in matching positions.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.view.draganddrop.DragLayout;
import com.zentaro.gucciapp.view.draganddrop.PlainDroppableArea;
import com.zentaro.gucciapp.view.draganddrop.ScaleRotateDroppableArea;

public final class FragmentPhotoboothDdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ImageView bottomFilter;

  /**
   * The view under R.id.dragLayout must be a DragLayout or a subclass of it; any other class makes
   * bind throw ClassCastException at the lookup rather than the missing-ID exception.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RelativeLayout dropArea;

  @NonNull
  public final ImageView dropAreaImage;

  /**
   * The same class rule applies here: the view with ID dropView must be a
   * ScaleRotateDroppableArea, not merely any View.
   */
  @NonNull
  public final ScaleRotateDroppableArea dropView;

  @NonNull
  public final RelativeLayout filtersLayer;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final TextView framesSectionButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ScrollView innerScrollView;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RelativeLayout shareSaveContainer;

  @NonNull
  public final ImageView shootButton;

  @NonNull
  public final ImageView stickersButton;

  /**
   * stickersButton2 has its own ID, R.id.stickersButton2, separate from stickersButton, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final ImageView stickersButton2;

  @NonNull
  public final GridLayout stickersLayout;

  @NonNull
  public final LinearLayout stickersLayoutButtons;

  /**
   * Despite its name, this field is a RelativeLayout; the only ScrollView bound here is
   * innerScrollView.
   */
  @NonNull
  public final RelativeLayout stickersScrollView;

  @NonNull
  public final TextView stickersSectionButton;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final RelativeLayout tapLayer;

  @NonNull
  public final ImageView topFilter;

  /**
   * The view under R.id.trashArea must be a PlainDroppableArea, so replacing it in the layout with
   * a plain view breaks bind.
   */
  @NonNull
  public final PlainDroppableArea trashArea;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so each field of a
   * constructed binding refers to a real view.
   */
  private FragmentPhotoboothDdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull ImageView bottomFilter,
      @NonNull DragLayout dragLayout, @NonNull RelativeLayout dropArea,
      @NonNull ImageView dropAreaImage, @NonNull ScaleRotateDroppableArea dropView,
      @NonNull RelativeLayout filtersLayer, @NonNull ImageView flashButton,
      @NonNull TextView framesSectionButton, @NonNull ImageView galleryButton,
      @NonNull ScrollView innerScrollView, @NonNull ImageView saveButton,
      @NonNull ImageView shareButton, @NonNull RelativeLayout shareSaveContainer,
      @NonNull ImageView shootButton, @NonNull ImageView stickersButton,
      @NonNull ImageView stickersButton2, @NonNull GridLayout stickersLayout,
      @NonNull LinearLayout stickersLayoutButtons, @NonNull RelativeLayout stickersScrollView,
      @NonNull TextView stickersSectionButton, @NonNull ImageView switchCameraButton,
      @NonNull RelativeLayout tapLayer, @NonNull ImageView topFilter,
      @NonNull PlainDroppableArea trashArea) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomFilter = bottomFilter;
    this.dragLayout = dragLayout;
    this.dropArea = dropArea;
    this.dropAreaImage = dropAreaImage;
    this.dropView = dropView;
    this.filtersLayer = filtersLayer;
    this.flashButton = flashButton;
    this.framesSectionButton = framesSectionButton;
    this.galleryButton = galleryButton;
    this.innerScrollView = innerScrollView;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.shareSaveContainer = shareSaveContainer;
    this.shootButton = shootButton;
    this.stickersButton = stickersButton;
    this.stickersButton2 = stickersButton2;
    this.stickersLayout = stickersLayout;
    this.stickersLayoutButtons = stickersLayoutButtons;
    this.stickersScrollView = stickersScrollView;
    this.stickersSectionButton = stickersSectionButton;
    this.switchCameraButton = switchCameraButton;
    this.tapLayer = tapLayer;
    this.topFilter = topFilter;
    this.trashArea = trashArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoboothDdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout parameters
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoboothDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's RelativeLayout, which
    // bind needs, and not the parent.
    View root = inflater.inflate(R.layout.fragment_photobooth_dd, parent, false);
    if (attachToParent) {
      // This needs parent to be non-null whenever attachToParent is true, since addView is called
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoboothDdBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so its last value is still readable after a break.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID. Example: if bottomFilter and trashArea are both
      // absent, the second lookup breaks out and the message names bottomFilter; trashArea is
      // never checked.
      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomFilter;
      ImageView bottomFilter = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilter == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      // findChildViewById returns a generic View type, so the cast to DragLayout happens on
      // assignment, and a mismatched class fails here.
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.dropArea;
      RelativeLayout dropArea = ViewBindings.findChildViewById(rootView, id);
      if (dropArea == null) {
        break missingId;
      }

      id = R.id.dropAreaImage;
      ImageView dropAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (dropAreaImage == null) {
        break missingId;
      }

      id = R.id.dropView;
      ScaleRotateDroppableArea dropView = ViewBindings.findChildViewById(rootView, id);
      if (dropView == null) {
        break missingId;
      }

      id = R.id.filtersLayer;
      RelativeLayout filtersLayer = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayer == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.framesSectionButton;
      TextView framesSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (framesSectionButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.innerScrollView;
      ScrollView innerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareSaveContainer;
      RelativeLayout shareSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveContainer == null) {
        break missingId;
      }

      id = R.id.shootButton;
      ImageView shootButton = ViewBindings.findChildViewById(rootView, id);
      if (shootButton == null) {
        break missingId;
      }

      id = R.id.stickersButton;
      ImageView stickersButton = ViewBindings.findChildViewById(rootView, id);
      if (stickersButton == null) {
        break missingId;
      }

      // This lookup succeeds only if the layout defines a separate view with this ID; the
      // stickersButton found two steps earlier does not satisfy it.
      id = R.id.stickersButton2;
      ImageView stickersButton2 = ViewBindings.findChildViewById(rootView, id);
      if (stickersButton2 == null) {
        break missingId;
      }

      id = R.id.stickersLayout;
      GridLayout stickersLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickersLayout == null) {
        break missingId;
      }

      id = R.id.stickersLayoutButtons;
      LinearLayout stickersLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (stickersLayoutButtons == null) {
        break missingId;
      }

      id = R.id.stickersScrollView;
      RelativeLayout stickersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickersScrollView == null) {
        break missingId;
      }

      id = R.id.stickersSectionButton;
      TextView stickersSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (stickersSectionButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      ImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.tapLayer;
      RelativeLayout tapLayer = ViewBindings.findChildViewById(rootView, id);
      if (tapLayer == null) {
        break missingId;
      }

      id = R.id.topFilter;
      ImageView topFilter = ViewBindings.findChildViewById(rootView, id);
      if (topFilter == null) {
        break missingId;
      }

      id = R.id.trashArea;
      PlainDroppableArea trashArea = ViewBindings.findChildViewById(rootView, id);
      if (trashArea == null) {
        break missingId;
      }

      // Every one of the twenty-five lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentPhotoboothDdBinding((RelativeLayout) rootView, bottomContainer,
          bottomFilter, dragLayout, dropArea, dropAreaImage, dropView, filtersLayer, flashButton,
          framesSectionButton, galleryButton, innerScrollView, saveButton, shareButton,
          shareSaveContainer, shootButton, stickersButton, stickersButton2, stickersLayout,
          stickersLayoutButtons, stickersScrollView, stickersSectionButton, switchCameraButton,
          tapLayer, topFilter, trashArea);
    }
    // id holds the first ID that failed, so the message names exactly one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
