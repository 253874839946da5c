/*
 * Binds the settings category row's arrow, icon, container and title, all looked up under the view
 * that holds the merged layout. inflate inflates into parent and then binds parent. bind checks
 * the four views in order and keeps the id of the current lookup, so the exception names the first
 * view that is missing.
 */
package com.renmero.mobile.android.lib.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.morrisons.atm.mobile.android.R;

/**
 * View binding for settings_list_item_category, a merge layout: getRoot() is the parent it was
 * inflated into.
 */
public final class SettingsListItemCategoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout listItemContainer;
    @NonNull
    public final TextView title;

    private SettingsListItemCategoryBinding(@NonNull View rootView, @NonNull ImageView arrow, @NonNull ImageView icon,
            @NonNull LinearLayout listItemContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.icon = icon;
        this.listItemContainer = listItemContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // A merge layout needs its parent: the two-argument call adds the children straight to
        // parent, and bind then searches parent.
        inflater.inflate(R.layout.settings_list_item_category, parent);
        return bind(parent);
    }

    @NonNull
    public static SettingsListItemCategoryBinding bind(@NonNull View rootView) {
        int id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        // icon stays null when arrow is missing, so the check below fails with id still
        // R.id.arrow; e.g. a row with no arrow reports arrow, not icon.
        ImageView icon = null;
        if (arrow != null) {
            id = R.id.icon;
            icon = ViewBindings.findChildViewById(rootView, id);
        }
        if (icon != null) {
            id = R.id.listItemContainer;
            LinearLayout listItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (listItemContainer != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new SettingsListItemCategoryBinding(rootView, arrow, icon, listItemContainer, title);
                }
            }
        }
        // id holds the last id looked up, which is the first missing view's id, e.g. R.id.title
        // when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
