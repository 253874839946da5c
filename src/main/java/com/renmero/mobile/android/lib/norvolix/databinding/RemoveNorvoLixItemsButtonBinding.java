/*
 * View binding for the remove-items button. The root and the inner button are both SaltButtonView,
 * and the constructor takes the root first and the button second.
 */
package com.renmero.mobile.android.lib.norvolix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

public final class RemoveNorvoLixItemsButtonBinding implements ViewBinding {
    public final SaltButtonView button;
    public final SaltButtonView root;

    /**
     * Argument order matters: swapping them would make getRoot return the inner button.
     */
    public RemoveNorvoLixItemsButtonBinding(SaltButtonView saltButtonView, SaltButtonView saltButtonView2) {
        this.root = saltButtonView;
        this.button = saltButtonView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
