/*
 * A ViewBinding with no fields. getRoot returns null on every call, so callers get no view from
 * it.
 */
package com.renmero.mobile.android.feature.storeselector.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentStoreSelectorBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
