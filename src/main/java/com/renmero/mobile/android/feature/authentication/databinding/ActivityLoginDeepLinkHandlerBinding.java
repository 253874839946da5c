package com.renmero.mobile.android.feature.authentication.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the login deep link handler layout; the root is its only field.
 */
public final class ActivityLoginDeepLinkHandlerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ActivityLoginDeepLinkHandlerBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Returns the ConstraintLayout widened to View, as the ViewBinding contract requires.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
