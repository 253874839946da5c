package com.renmero.mobile.android.feature.order.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding stub without a root view.
 */
public final class FragmentComposeEmptyBinding implements ViewBinding {
    /**
     * getRoot() always returns null, so callers must handle a missing root view.
     */
    @Override
    public View getRoot() {
        return null;
    }
}
