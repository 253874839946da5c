/*
 * Implements the ViewBinding contract for a tax row, with no view fields or bind method.
 */
package com.renmero.mobile.android.lib.summarywidget.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TaxRowBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
