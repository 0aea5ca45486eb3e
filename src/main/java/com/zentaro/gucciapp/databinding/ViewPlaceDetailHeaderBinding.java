/*
 * Binds the place-detail header layout, rooted at a PlaceDetailHeaderView, to its twelve required
 * children: images, text labels, RelativeLayout button areas and nested container layouts. Both
 * inflate overloads end in bind, which looks the children up one after another in alphabetical
 * order of ID name and stops at the first one missing. The constructor is called only when all
 * twelve are found, so no public field of a returned binding is ever null.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailHeaderView;

public final class ViewPlaceDetailHeaderBinding implements ViewBinding {
    public final ImageView backgroundImage;
    public final RelativeLayout checkInButton;
    public final TextView checkInButtonLabel;
    public final ImageView checkInIcon;
    public final TextView description;
    public final RelativeLayout infoButton;
    public final TextView infoButtonLabel;
    public final TextView location;
    public final RelativeLayout mainLayout;
    public final RelativeLayout mainLayoutContent;
    public final TextView name;
    public final RelativeLayout secondaryContent;
    /**
     * Private root; getRoot returns it typed as a PlaceDetailHeaderView so the custom view can be
     * used without a cast.
     */
    private final PlaceDetailHeaderView rootView;

    /**
     * The arguments follow the alphabetical order of the fields, not their types. The two
     * ImageViews, five TextViews and five RelativeLayouts are interleaved, so swapping two
     * arguments of the same type still compiles but binds the wrong view.
     */
    private ViewPlaceDetailHeaderBinding(PlaceDetailHeaderView placeDetailHeaderView, ImageView imageView, RelativeLayout relativeLayout, TextView textView, ImageView imageView2, TextView textView2, RelativeLayout relativeLayout2, TextView textView3, TextView textView4, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView5, RelativeLayout relativeLayout5) {
        this.rootView = placeDetailHeaderView;
        this.backgroundImage = imageView;
        this.checkInButton = relativeLayout;
        this.checkInButtonLabel = textView;
        this.checkInIcon = imageView2;
        this.description = textView2;
        this.infoButton = relativeLayout2;
        this.infoButtonLabel = textView3;
        this.location = textView4;
        this.mainLayout = relativeLayout3;
        this.mainLayoutContent = relativeLayout4;
        this.name = textView5;
        this.secondaryContent = relativeLayout5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public PlaceDetailHeaderView getRoot() {
        return this.rootView;
    }

    public static ViewPlaceDetailHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, returning a detached header.
        return inflate(inflater, null, false);
    }

    public static ViewPlaceDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is always off at inflate time; the view is added by hand below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_place_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlaceDetailHeaderBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so the exception names the first
        // missing child. For example, if the first six lookups succeed but infoButtonLabel is
        // absent, id is R.id.infoButtonLabel at the throw, and none of the later children are
        // looked up.
        int id = R.id.backgroundImage;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
        if (backgroundImage != null) {
            id = R.id.checkInButton;
            RelativeLayout checkInButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.checkInButton);
            if (checkInButton != null) {
                id = R.id.checkInButtonLabel;
                TextView checkInButtonLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.checkInButtonLabel);
                if (checkInButtonLabel != null) {
                    id = R.id.checkInIcon;
                    ImageView checkInIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkInIcon);
                    if (checkInIcon != null) {
                        id = R.id.description;
                        TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
                        if (description != null) {
                            id = R.id.infoButton;
                            RelativeLayout infoButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.infoButton);
                            if (infoButton != null) {
                                id = R.id.infoButtonLabel;
                                TextView infoButtonLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.infoButtonLabel);
                                if (infoButtonLabel != null) {
                                    id = R.id.location;
                                    TextView location = (TextView) ViewBindings.findChildViewById(rootView, R.id.location);
                                    if (location != null) {
                                        id = R.id.mainLayout;
                                        RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
                                        if (mainLayout != null) {
                                            id = R.id.mainLayoutContent;
                                            RelativeLayout mainLayoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayoutContent);
                                            if (mainLayoutContent != null) {
                                                id = R.id.name;
                                                TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
                                                if (name != null) {
                                                    id = R.id.secondaryContent;
                                                    RelativeLayout secondaryContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.secondaryContent);
                                                    if (secondaryContent != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; the cast of rootView throws a
                                                        // ClassCastException if the bound view is not a
                                                        // PlaceDetailHeaderView.
                                                        return new ViewPlaceDetailHeaderBinding((PlaceDetailHeaderView) rootView, backgroundImage, checkInButton, checkInButtonLabel, checkInIcon, description, infoButton, infoButtonLabel, location, mainLayout, mainLayoutContent, name, secondaryContent);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every missing child falls through to here; getResourceName turns the tracked integer ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
