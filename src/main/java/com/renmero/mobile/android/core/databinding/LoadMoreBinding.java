/*
 * Provides only the ViewBinding getRoot method, with no fields and no inflate or bind methods.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LoadMoreBinding implements ViewBinding {
    @Override
    public final View getRoot() { return null; }
}
