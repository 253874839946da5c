package com.renmero.mobile.android.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the FrameLayout. The ImageView is reached only through the icon field.
 */
public final class PharmacyBadgeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView icon;

    public PharmacyBadgeBinding(@NonNull FrameLayout root, @NonNull ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public final View getRoot() { return root; }
}
