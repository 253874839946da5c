/*
 * Pairs a CoordinatorLayout root with a ComposeView, both fixed at construction, and hands the
 * root back as the binding's View.
 */
package com.renmero.mobile.android.feature.address.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddressListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ComposeView composeView;

    /**
     * Stores both views as passed, with no null check; the final fields never change afterwards.
     */
    public ActivityAddressListBinding(
        CoordinatorLayout rootView,
        ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
