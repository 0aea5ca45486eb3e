/*
 * Binds the my-account title layout, rooted at a MyAccountTitleView, to its two labels. inflate
 * builds a detached root, optionally adds it to the parent, and then calls bind. bind requires
 * both labels and otherwise throws, naming the missing one.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountTitleView;

public final class ViewMyAccountTitleBinding implements ViewBinding {
    public final TextView extraTextLabel;
    public final TextView label;
    private final MyAccountTitleView rootView;

    private ViewMyAccountTitleBinding(MyAccountTitleView myAccountTitleView, TextView textView, TextView textView2) {
        this.rootView = myAccountTitleView;
        this.extraTextLabel = textView;
        this.label = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MyAccountTitleView getRoot() {
        return this.rootView;
    }

    public static ViewMyAccountTitleBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    public static ViewMyAccountTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_my_account_title, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMyAccountTitleBinding bind(View rootView) {
        // id starts at extraTextLabel and moves to label only once extraTextLabel is found, so if
        // only label is missing the exception names R.id.label.
        int id = R.id.extraTextLabel;
        TextView extraTextLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.extraTextLabel);
        if (extraTextLabel != null) {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label != null) {
                // The cast fails with a ClassCastException if rootView is not a
                // MyAccountTitleView.
                return new ViewMyAccountTitleBinding((MyAccountTitleView) rootView, extraTextLabel, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
