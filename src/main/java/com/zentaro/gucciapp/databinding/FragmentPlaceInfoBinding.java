/*
 * Gives typed access to the twelve required views of the place-info layout: text fields for name,
 * address, location, phone, email, website and directions, a close image, several container
 * layouts and a separator. Both inflate overloads end in bind, and bind can also wrap a tree built
 * elsewhere. bind looks up the ids one after another and throws on the first that is absent. As a
 * result, every public field of a returned instance is non-null. Adding a view to the layout only
 * adds a field if a matching lookup and constructor argument are added too.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class FragmentPlaceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout closeLayer;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView directions;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView website;

  /**
   * Private, so only bind creates instances. The argument order must match the call at the end of
   * bind, because most parameters share a type and a swap would still compile.
   */
  private FragmentPlaceInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView closeButton, @NonNull RelativeLayout closeLayer,
      @NonNull RelativeLayout containerView, @NonNull RelativeLayout contentView,
      @NonNull TextView directions, @NonNull TextView email, @NonNull TextView location,
      @NonNull TextView name, @NonNull TextView phone, @NonNull View separator,
      @NonNull TextView website) {
    this.rootView = rootView;
    this.address = address;
    this.closeButton = closeButton;
    this.closeLayer = closeLayer;
    this.containerView = containerView;
    this.contentView = contentView;
    this.directions = directions;
    this.email = email;
    this.location = location;
    this.name = name;
    this.phone = phone;
    this.separator = separator;
    this.website = website;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and it is attached below by hand. When
    // attachToParent is true a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_place_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      // Lookups run in this order, and the exception names the first one that fails. For example,
      // if email and website are both missing, only email is reported.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeLayer;
      RelativeLayout closeLayer = ViewBindings.findChildViewById(rootView, id);
      if (closeLayer == null) {
        break missingId;
      }

      id = R.id.containerView;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.directions;
      TextView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as plain View, so any view class carrying the separator id is accepted here, with
      // no class check beyond View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. A different root element in the layout
      // throws ClassCastException here, even after all twelve lookups succeed.
      return new FragmentPlaceInfoBinding((RelativeLayout) rootView, address, closeButton,
          closeLayer, containerView, contentView, directions, email, location, name, phone,
          separator, website);
    }
    // Runs only after a break, with id set to the failed lookup's id. getResourceName turns it
    // into a readable package, type and name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
