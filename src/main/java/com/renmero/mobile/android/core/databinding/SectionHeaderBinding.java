/*
 * Wraps a layout made of one AppCompatTextView, which serves as both root and titleView. The
 * no-parent inflate forwards to the full overload. That overload inflates unattached, optionally
 * adds the view to parent, and hands it to bind.
 */
package com.renmero.mobile.android.core.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class SectionHeaderBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;

    @NonNull
    public final AppCompatTextView titleView;

    public SectionHeaderBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() { return root; }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, and only the explicit addView attaches, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(com.renmero.mobile.android.core.R.layout.section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionHeaderBinding bind(@NonNull View rootView) {
        // This check matters because a null would pass the cast below and produce a binding whose
        // fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout is a single text view: it is both the root and the title view.
        androidx.appcompat.widget.AppCompatTextView root = (androidx.appcompat.widget.AppCompatTextView) rootView;
        return new SectionHeaderBinding(root, root);
    }
}
