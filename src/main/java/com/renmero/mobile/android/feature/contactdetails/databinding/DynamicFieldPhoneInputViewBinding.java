/*
 * ViewBinding with no fields. Its getRoot returns null, so callers get no root view from it.
 */
package com.renmero.mobile.android.feature.contactdetails.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DynamicFieldPhoneInputViewBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }

}
