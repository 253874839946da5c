/*
 * Implements the ViewBinding contract for the summary widget's light primary button, with no view
 * fields or bind method.
 */
package com.renmero.mobile.android.lib.summarywidget.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SummaryWidgetButtonPrimaryLightBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
