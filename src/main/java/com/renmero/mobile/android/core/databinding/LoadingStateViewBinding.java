/*
 * Binds a layout whose root is a FrameLayout and exposes only that root, with no child views
 * looked up. inflate creates the view detached, adds it to parent only on request, then passes it
 * to bind.
 */
package com.renmero.mobile.android.core.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingStateViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public LoadingStateViewBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() { return root; }

    @NonNull
    public static LoadingStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only informs inflation; the view is not attached to it until the
        // check below.
        View root = inflater.inflate(com.renmero.mobile.android.core.R.layout.loading_state_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingStateViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Null is rejected above, while a root of any type other than FrameLayout throws
        // ClassCastException here.
        return new LoadingStateViewBinding((android.widget.FrameLayout) rootView);
    }
}
