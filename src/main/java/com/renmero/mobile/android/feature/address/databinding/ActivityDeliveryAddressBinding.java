/*
 * Wraps a ConstraintLayout root and the ComposeView inside it, fixed at construction, and gives
 * out the root as the binding's View.
 */
package com.renmero.mobile.android.feature.address.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeliveryAddressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ComposeView composeView;

    /**
     * Stores both views unchanged and unchecked for null; the final fields cannot be reassigned
     * later.
     */
    public ActivityDeliveryAddressBinding(
        ConstraintLayout rootView,
        ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
