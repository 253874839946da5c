/*
 * inflate builds the views without attaching them and adds the root to the parent only when asked.
 * bind then looks up the password field before the user name, and throws with the missing id's
 * name if either is absent.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.widget.ImeAwareEditText;

import com.renmero.mobile.android.core.R;

/**
 * Binding for the user_pass_layout layout: the user name and password fields of the basic-auth
 * dialog.
 */
public final class UserPassLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImeAwareEditText passwordEdt;
    public final EditText username;

    private UserPassLayoutBinding(LinearLayout rootView, ImeAwareEditText passwordEdt, EditText username) {
        this.rootView = rootView;
        this.passwordEdt = passwordEdt;
        this.username = username;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserPassLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent create the root's layout params while
        // attaching is left to the next step. The parent is dereferenced whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.user_pass_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserPassLayoutBinding bind(View rootView) {
        int id = R.id.passwordEdt;
        ImeAwareEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
        if (passwordEdt != null) {
            id = R.id.username;
            EditText username = ViewBindings.findChildViewById(rootView, id);
            if (username != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new UserPassLayoutBinding((LinearLayout) rootView, passwordEdt, username);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
