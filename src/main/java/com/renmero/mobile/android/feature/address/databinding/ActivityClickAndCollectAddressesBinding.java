/*
 * Pairs a ConstraintLayout root with a ComposeView, both set once by the constructor, and exposes
 * that root as the binding's View.
 */
package com.renmero.mobile.android.feature.address.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityClickAndCollectAddressesBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ComposeView composeView;

    /**
     * Keeps both references exactly as given, without null checks; being final, they stay fixed
     * for the binding's life.
     */
    public ActivityClickAndCollectAddressesBinding(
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
