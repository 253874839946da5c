/*
 * Implements ViewBinding with only the getRoot method and holds no references to child views.
 */
package com.renmero.mobile.android.feature.settings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DevSettingsPushNotificationTestingDialogBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
