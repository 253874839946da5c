/*
 * ViewBinding with no fields and no constructor logic. Its getRoot returns null, so callers get no
 * root view.
 */
package com.renmero.mobile.android.feature.contactdetails.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DynamicFieldSimpleSpinnerDropdownTextBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }

}
