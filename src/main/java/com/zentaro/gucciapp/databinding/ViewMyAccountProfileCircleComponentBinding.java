/*
 * Wraps the profile-circle layout, whose root is a ConstraintLayout, and keeps direct references
 * to its five required child views. Both inflate overloads end in bind, which finds each child
 * once and builds the immutable binding; bind can also be called on a view inflated elsewhere. A
 * binding is created only when all five children exist, so its public fields are never null.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ViewMyAccountProfileCircleComponentBinding implements ViewBinding {
    public final RelativeLayout baloonView;
    public final ImageView imageView;
    public final TextView initialsLabel;
    public final TextView notificationCountLabel;
    public final ImageView placeholderImage;
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout
     * so callers need no cast.
     */
    private final ConstraintLayout rootView;

    private ViewMyAccountProfileCircleComponentBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.baloonView = relativeLayout;
        this.imageView = imageView;
        this.initialsLabel = textView;
        this.notificationCountLabel = textView2;
        this.placeholderImage = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewMyAccountProfileCircleComponentBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and has no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    public static ViewMyAccountProfileCircleComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is still handed to the inflater even though attachment is always false here,
        // so the root's layout params can be generated from it; the view is added to the parent
        // separately below.
        View root2 = inflater.inflate(R.layout.view_my_account_profile_circle_component, root, false);
        // When attachToRoot is true, root must be non-null, because addView is called on it.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    public static ViewMyAccountProfileCircleComponentBinding bind(View rootView) {
        // i always holds the ID of the view being looked up, so if a lookup returns null the
        // exception names the first missing view; for example, if baloonView and imageView are
        // found but initialsLabel is not, i is R.id.initialsLabel at the throw.
        int i = R.id.baloonView;
        RelativeLayout baloonView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.baloonView);
        if (baloonView != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView != null) {
                i = R.id.initialsLabel;
                TextView initialsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.initialsLabel);
                if (initialsLabel != null) {
                    i = R.id.notificationCountLabel;
                    TextView notificationCountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationCountLabel);
                    if (notificationCountLabel != null) {
                        i = R.id.placeholderImage;
                        ImageView placeholderImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.placeholderImage);
                        if (placeholderImage != null) {
                            return new ViewMyAccountProfileCircleComponentBinding((ConstraintLayout) rootView, baloonView, imageView, initialsLabel, notificationCountLabel, placeholderImage);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
