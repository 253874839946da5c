package com.renmero.mobile.android.feature.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns the ConstraintLayout; versionText is exposed only through its field.
 */
public final class SettingsListItemVersionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView versionText;

    public SettingsListItemVersionBinding(ConstraintLayout root, TextView versionText) {
        this.root = root;
        this.versionText = versionText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
