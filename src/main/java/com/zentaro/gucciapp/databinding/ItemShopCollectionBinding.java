/*
 * Binds the item_shop_collection layout, whose FrameLayout root must contain a TextCtaView with
 * the id textCta. Both inflate overloads end in bind. bind finds that one child and returns a
 * holder pairing it with the root, or throws NullPointerException with the resource name of
 * textCta.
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
import com.zentaro.gucciapp.composeElements.components.androidViews.TextCtaView;

public final class ItemShopCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextCtaView textCta;

  /**
   * Private, and bind is the only caller, so textCta is never null in a constructed instance.
   */
  private ItemShopCollectionBinding(@NonNull FrameLayout rootView, @NonNull TextCtaView textCta) {
    this.rootView = rootView;
    this.textCta = textCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_shop_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textCta;
      TextCtaView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      return new ItemShopCollectionBinding((FrameLayout) rootView, textCta);
    }
    // Reachable only through the break above, so the id here is always R.id.textCta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
