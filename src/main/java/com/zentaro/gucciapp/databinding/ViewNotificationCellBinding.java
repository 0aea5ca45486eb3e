/*
 * Binds the notification cell layout, whose root is a RelativeLayout, to its image, image
 * container and text label. Both inflate overloads go through bind, which finds the three children
 * in order. It builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;

public final class ViewNotificationCellBinding implements ViewBinding {
    public final ImageView imageView;
    public final FrameLayout imageViewContainer;
    public final TextView textLabel;
    /**
     * Private root, returned by getRoot typed as a RelativeLayout.
     */
    private final RelativeLayout rootView;

    private ViewNotificationCellBinding(RelativeLayout relativeLayout, ImageView imageView, FrameLayout frameLayout, TextView textView) {
        this.rootView = relativeLayout;
        this.imageView = imageView;
        this.imageViewContainer = frameLayout;
        this.textLabel = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewNotificationCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNotificationCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Here root only supplies layout params; the inflated view is added to it below only when
        // attachToRoot is true, which then requires root to be non-null.
        View root2 = inflater.inflate(R.layout.view_notification_cell, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    public static ViewNotificationCellBinding bind(View rootView) {
        // i records the ID being searched for; for example, if imageView is found but
        // imageViewContainer is not, i is R.id.imageViewContainer at the throw.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView != null) {
            i = R.id.imageViewContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.imageViewContainer);
            if (frameLayout != null) {
                i = R.id.textLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textLabel);
                if (textView != null) {
                    // The cast throws a ClassCastException if the bound view is not a
                    // RelativeLayout.
                    return new ViewNotificationCellBinding((RelativeLayout) rootView, imageView, frameLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
