/*
 * Inflates the logout layout and binds its progress view and web view to final fields. Calls flow
 * from either inflate overload into bind. bind looks up each required child in a fixed order and
 * constructs the holder only once all are found, and the first lookup that fails decides the
 * exception message. The instance keeps no other state.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.zentaro.gucciapp.R;

public final class FragmentMyAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressView loading;

  @NonNull
  public final WebView webview;

  private FragmentMyAccountLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressView loading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always done separately below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountLogoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception with id still set to that lookup's id. For example, a layout having
    // R.id.loading but lacking R.id.webview reports the webview resource name.
    missingId: {
      id = R.id.loading;
      CircularProgressView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout; any other type fails
      // with a ClassCastException.
      return new FragmentMyAccountLogoutBinding((RelativeLayout) rootView, loading, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
