/*
 * A view binding for the summary widget's button layout, whose root view is itself the primary
 * SaltButtonView. bind looks up both buttons by id under the given view and wraps them. getRoot
 * returns rootButton.
 */
package com.renmero.mobile.android.lib.summarywidget.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.lib.summarywidget.R;

public final class SummaryWidgetButtonBinding implements ViewBinding {
    public final SaltButtonView rootButton;

    public final SaltButtonView secondaryButton;

    public SummaryWidgetButtonBinding(SaltButtonView rootButton, SaltButtonView secondaryButton) {
        this.rootButton = rootButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return this.rootButton;
    }

    /**
     * Binds the inflated button layout: its primary (rootButton) and secondary button.
     */
    public static SummaryWidgetButtonBinding bind(View rootView) {
        // findViewById checks the view's own id first, so rootView itself can come back as
        // rootButton. An id missing under rootView yields null, and that field is stored as null.
        return new SummaryWidgetButtonBinding(
            (SaltButtonView) rootView.findViewById(R.id.rootButton),
            (SaltButtonView) rootView.findViewById(R.id.secondaryButton));
    }
}
