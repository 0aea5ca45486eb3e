/*
 * Holds typed references to the four required children of the my-account string layout, whose root
 * is a MyAccountStringView. The inflate overloads inflate the layout detached, optionally add it
 * to a parent, and then call bind. bind looks up each child once and throws if any is absent, so
 * every public field of a returned binding is non-null.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountStringView;

public final class ViewMyAccountStringBinding implements ViewBinding {
    public final ImageView arrowImage;
    public final TextView label;
    public final TextView readMoreLabel;
    public final LinearLayout readMoreLayout;
    /**
     * Exposed through getRoot as a MyAccountStringView, so callers can use that view without
     * casting.
     */
    private final MyAccountStringView rootView;

    private ViewMyAccountStringBinding(MyAccountStringView myAccountStringView, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout) {
        this.rootView = myAccountStringView;
        this.arrowImage = imageView;
        this.label = textView;
        this.readMoreLabel = textView2;
        this.readMoreLayout = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MyAccountStringView getRoot() {
        return this.rootView;
    }

    public static ViewMyAccountStringBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMyAccountStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off and adds the view by hand below; when a parent is given, it
        // still supplies layout params for the root.
        View root = inflater.inflate(R.layout.view_my_account_string, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMyAccountStringBinding bind(View rootView) {
        // id tracks the lookup in progress: if arrowImage and label are found but readMoreLabel is
        // not, id is R.id.readMoreLabel when the exception is built.
        int id = R.id.arrowImage;
        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowImage);
        if (arrowImage != null) {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label != null) {
                id = R.id.readMoreLabel;
                TextView readMoreLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.readMoreLabel);
                if (readMoreLabel != null) {
                    id = R.id.readMoreLayout;
                    LinearLayout readMoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.readMoreLayout);
                    if (readMoreLayout != null) {
                        // The cast throws a ClassCastException if bind was given a view that is
                        // not a MyAccountStringView.
                        return new ViewMyAccountStringBinding((MyAccountStringView) rootView, arrowImage, label, readMoreLabel, readMoreLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
