/*
 * Binds the item_references_cell layout, a FrameLayout root that must contain one
 * ContentReferenceCtaView with the id ctaView. inflate builds the tree and passes its root to
 * bind. bind does the single lookup and either returns the holder or throws an exception naming
 * the missing id.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.view.ContentReferenceCtaView;

public final class ItemReferencesCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentReferenceCtaView ctaView;

  private ItemReferencesCellBinding(@NonNull FrameLayout rootView,
      @NonNull ContentReferenceCtaView ctaView) {
    this.rootView = rootView;
    this.ctaView = ctaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferencesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferencesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_references_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferencesCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctaView;
      // The lookup result is cast to ContentReferenceCtaView. A view with this id but of another
      // type throws ClassCastException instead of reaching the missing-id path.
      ContentReferenceCtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      // rootView is cast after the lookup, so it must be a FrameLayout, matching getRoot's
      // declared type.
      return new ItemReferencesCellBinding((FrameLayout) rootView, ctaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
