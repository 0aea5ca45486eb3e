/*
 * Binds the place-detail image layout, rooted at a PlaceDetailImageView, to its single ImageView.
 * inflate produces a detached root, attaches it when requested, and passes it to bind, which
 * throws if the image child cannot be found.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailImageView;

public final class ViewPlaceDetailImageBinding implements ViewBinding {
    public final ImageView image;
    private final PlaceDetailImageView rootView;

    private ViewPlaceDetailImageBinding(PlaceDetailImageView placeDetailImageView, ImageView imageView) {
        this.rootView = placeDetailImageView;
        this.image = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public PlaceDetailImageView getRoot() {
        return this.rootView;
    }

    public static ViewPlaceDetailImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlaceDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is handled below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_place_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlaceDetailImageBinding bind(View rootView) {
        // With only one required child, no ID variable is tracked; the message uses R.id.image
        // directly.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
        }
        // The cast throws a ClassCastException if rootView is not a PlaceDetailImageView.
        return new ViewPlaceDetailImageBinding((PlaceDetailImageView) rootView, imageView);
    }
}
