package com.renmero.mobile.android.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root FrameLayout and exposes no child views.
 */
public final class LoadingStateViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public LoadingStateViewBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() { return root; }
}
