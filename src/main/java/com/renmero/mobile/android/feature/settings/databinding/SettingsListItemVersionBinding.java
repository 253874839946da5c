/*
 * Binds the version row layout: inflate creates the view and passes it to bind, which requires the
 * versionText child and wraps both in a binding.
 */
package com.renmero.mobile.android.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.settings.R;

public final class SettingsListItemVersionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView versionText;

    public SettingsListItemVersionBinding(@NonNull ConstraintLayout root, @NonNull TextView versionText) {
        this.root = root;
        this.versionText = versionText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SettingsListItemVersionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards gives bind the new row itself, not
        // the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.settings_list_item_version, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsListItemVersionBinding bind(@NonNull View rootView) {
        int id = R.id.versionText;
        TextView versionText = ViewBindings.findChildViewById(rootView, id);
        if (versionText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // A layout without the versionText id fails here at bind time, and the message carries
            // that id's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
        return new SettingsListItemVersionBinding((ConstraintLayout) rootView, versionText);
    }
}
