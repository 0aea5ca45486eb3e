/*
 * Binds the place-detail call-to-action layout, rooted at a PlaceDetailCtaView, to its button text
 * view and the RelativeLayout that contains it. inflate creates a detached root, attaches it on
 * request, and calls bind. bind either returns a binding with both fields set or throws, naming
 * the missing ID.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailCtaView;

public final class ViewPlaceDetailCtaBinding implements ViewBinding {
    /**
     * Declared as a TextView, so callers get TextView methods only, not those of a Button.
     */
    public final TextView button;
    public final RelativeLayout buttonContainer;
    private final PlaceDetailCtaView rootView;

    private ViewPlaceDetailCtaBinding(PlaceDetailCtaView placeDetailCtaView, TextView textView, RelativeLayout relativeLayout) {
        this.rootView = placeDetailCtaView;
        this.button = textView;
        this.buttonContainer = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public PlaceDetailCtaView getRoot() {
        return this.rootView;
    }

    public static ViewPlaceDetailCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlaceDetailCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is handled by hand below; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.view_place_detail_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlaceDetailCtaBinding bind(View rootView) {
        // id names the view being looked up, so a missing buttonContainer after a found button
        // reports R.id.buttonContainer.
        int id = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button != null) {
            id = R.id.buttonContainer;
            RelativeLayout buttonContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.buttonContainer);
            if (buttonContainer != null) {
                // The cast throws a ClassCastException if rootView is not a PlaceDetailCtaView.
                return new ViewPlaceDetailCtaBinding((PlaceDetailCtaView) rootView, button, buttonContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
