/*
 * Binds the my-account text-field layout, rooted at a MyAccountTextFieldView, to typed fields for
 * its edit text, error label, container and title. inflate produces a detached root, attaches it
 * if asked, and hands it to bind. bind finds the four children in order and either returns a fully
 * filled binding or throws, naming the first missing ID.
 */
package com.zentaro.gucciapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentaro.gucciapp.R;
import com.zentaro.gucciapp.ui.myaccount.views.MyAccountTextFieldView;

public final class ViewMyAccountTextFieldBinding implements ViewBinding {
    public final EditText editText;
    public final TextView errorLabel;
    /**
     * Private root, returned by getRoot as a MyAccountTextFieldView so no cast is needed.
     */
    private final MyAccountTextFieldView rootView;
    public final RelativeLayout textFieldContainer;
    public final TextView titleLabel;

    private ViewMyAccountTextFieldBinding(MyAccountTextFieldView myAccountTextFieldView, EditText editText, TextView textView, RelativeLayout relativeLayout, TextView textView2) {
        this.rootView = myAccountTextFieldView;
        this.editText = editText;
        this.errorLabel = textView;
        this.textFieldContainer = relativeLayout;
        this.titleLabel = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MyAccountTextFieldView getRoot() {
        return this.rootView;
    }

    public static ViewMyAccountTextFieldBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static ViewMyAccountTextFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here; the view is added to the parent in the next step, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_my_account_text_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMyAccountTextFieldBinding bind(View rootView) {
        // id is updated before every lookup, so the failure message reports exactly the view that
        // was not found; for example, R.id.textFieldContainer if editText and errorLabel exist but
        // it does not.
        int id = R.id.editText;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText);
        if (editText != null) {
            id = R.id.errorLabel;
            TextView errorLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorLabel);
            if (errorLabel != null) {
                id = R.id.textFieldContainer;
                RelativeLayout textFieldContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.textFieldContainer);
                if (textFieldContainer != null) {
                    id = R.id.titleLabel;
                    TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleLabel);
                    if (titleLabel != null) {
                        // Casting rootView throws a ClassCastException if bind was given a view
                        // that is not a MyAccountTextFieldView.
                        return new ViewMyAccountTextFieldBinding((MyAccountTextFieldView) rootView, editText, errorLabel, textFieldContainer, titleLabel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
