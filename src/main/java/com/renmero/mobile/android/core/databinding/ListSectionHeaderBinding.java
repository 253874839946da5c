package com.renmero.mobile.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns root, never titleView; both are required non-null text views.
 */
public final class ListSectionHeaderBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;

    @NonNull
    public final AppCompatTextView titleView;

    public ListSectionHeaderBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() { return root; }
}
