/*
 * Implements the ViewBinding contract for the settings spacer list item, with no view fields or
 * bind method.
 */
package com.renmero.mobile.android.lib.settings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SettingsListItemSpacerBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
