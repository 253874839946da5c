/*
 * Binding type for the footer; getRoot always returns null and it holds no views.
 */
package com.renmero.mobile.android.feature.slotpicking.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SlotBookingFooterBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
