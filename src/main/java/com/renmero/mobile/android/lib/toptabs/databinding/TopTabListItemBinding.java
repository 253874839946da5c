/*
 * Binds a top tab row's container, icon, title and arrow, found under the tab view that the merged
 * layout is inflated into. inflate refuses attachToParent false, inflates into parent and binds
 * parent. bind looks the four views up in that order, stops at the first missing one and names its
 * id in a NullPointerException.
 */
package com.renmero.mobile.android.lib.toptabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.lib.toptabs.R;

/**
 * The item layout is merged into its parent (the TopTabListItem), so getRoot() returns that parent.
 */
public final class TopTabListItemBinding implements ViewBinding {
    private final View rootView;
    /**
     * Set only through bind, which builds the binding only when all four views were found, so none
     * of these is null.
     */
    public final View container;
    public final ImageView icon;
    public final TextView title;
    public final ImageView arrow;

    private TopTabListItemBinding(@NonNull View rootView, @NonNull View container,
            @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView arrow) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.arrow = arrow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TopTabListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // A merge layout has no root of its own, so without a parent there is nothing to hold its
        // views.
        if (!attachToParent) {
            throw new IllegalArgumentException("top_tab_list_item is a merge layout: it needs its parent");
        }
        // The two-argument inflate attaches the merged children directly to parent, which is why
        // parent is bound next.
        inflater.inflate(R.layout.top_tab_list_item, parent);
        return bind(parent);
    }

    @NonNull
    public static TopTabListItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, it names the view that was not
        // found; e.g. if title is missing, id is R.id.title and arrow is never looked up.
        int id = R.id.container;
        View container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.arrow;
                    ImageView arrow = ViewBindings.findChildViewById(rootView, id);
                    if (arrow != null) {
                        return new TopTabListItemBinding(rootView, container, icon, title, arrow);
                    }
                }
            }
        }
        // Resolves the first missing view's id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
