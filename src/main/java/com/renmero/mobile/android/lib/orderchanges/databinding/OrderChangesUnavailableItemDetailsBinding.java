/*
 * Implements the ViewBinding contract, whose only required method is getRoot, so this type can be
 * passed wherever a ViewBinding is expected.
 */
package com.renmero.mobile.android.lib.orderchanges.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OrderChangesUnavailableItemDetailsBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
