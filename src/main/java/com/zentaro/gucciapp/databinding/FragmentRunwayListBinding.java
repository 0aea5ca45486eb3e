/*
 * Binds the fragment_runway_list layout, a RelativeLayout root holding one ComposeView with id
 * compose_view. The root is exposed both through getRoot and as the public root field. Both
 * inflate overloads inflate the layout and pass it to bind, which throws if compose_view is
 * absent.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentRunwayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout root;

  private FragmentRunwayListBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunwayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunwayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_runway_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunwayListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break means compose_view was not found, and id already holds it.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup; the layout's top element must be a RelativeLayout or this cast throws.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentRunwayListBinding((RelativeLayout) rootView, composeView, root);
    }
    // Turns the missing id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
