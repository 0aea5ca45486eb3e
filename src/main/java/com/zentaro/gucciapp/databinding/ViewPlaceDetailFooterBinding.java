/*
 * Binds the place-detail footer layout, rooted at a PlaceDetailFooterView, to its arrow image and
 * text label. inflate yields a detached root that is optionally added to the parent. bind then
 * looks up both children and throws, naming the missing ID, if either is absent.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailFooterView;

public final class ViewPlaceDetailFooterBinding implements ViewBinding {
    public final ImageView arrow;
    public final TextView text;
    /**
     * Private; getRoot returns it typed as a PlaceDetailFooterView.
     */
    private final PlaceDetailFooterView rootView;

    private ViewPlaceDetailFooterBinding(PlaceDetailFooterView placeDetailFooterView, ImageView imageView, TextView textView) {
        this.rootView = placeDetailFooterView;
        this.arrow = imageView;
        this.text = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public PlaceDetailFooterView getRoot() {
        return this.rootView;
    }

    public static ViewPlaceDetailFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlaceDetailFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added to it below, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_place_detail_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlaceDetailFooterBinding bind(View rootView) {
        // id is R.id.arrow until arrow is found and R.id.text afterwards, so the exception always
        // names the view that was missing.
        int id = R.id.arrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
            if (text != null) {
                // The cast throws a ClassCastException if rootView is not a PlaceDetailFooterView.
                return new ViewPlaceDetailFooterBinding((PlaceDetailFooterView) rootView, arrow, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
