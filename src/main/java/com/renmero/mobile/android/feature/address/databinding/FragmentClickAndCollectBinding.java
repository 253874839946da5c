/*
 * Implements ViewBinding with a lone root accessor and declares no view fields.
 */
package com.renmero.mobile.android.feature.address.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentClickAndCollectBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
