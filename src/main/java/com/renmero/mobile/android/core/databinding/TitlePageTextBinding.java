/*
 * Binds a layout made of one TextView, exposed both as root and as titleText. Inflation stays
 * unattached unless the caller requests attachment, and bind validates and casts the root view.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TitlePageTextBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView titleText;

    /**
     * The title argument is stored as titleText; bind passes the same view for both arguments.
     */
    public TitlePageTextBinding(@NonNull TextView root, @NonNull TextView title) {
        this.root = root;
        this.titleText = title;
    }

    @Override
    public final View getRoot() { return root; }

    @NonNull
    public static TitlePageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlePageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is then skipped.
        View root = inflater.inflate(com.renmero.mobile.android.core.R.layout.title_page_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlePageTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here; null is already caught
        // above.
        TextView root = (TextView) rootView;
        return new TitlePageTextBinding(root, root);
    }
}
