/*
 * ViewBinding with no view fields; getRoot returns null, so no root is available.
 */
package com.renmero.mobile.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LoyaltyCardItemBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
