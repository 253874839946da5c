/*
 * ViewBinding with no bound views at all; getRoot returns null rather than a root view.
 */
package com.renmero.mobile.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LibrariesSocialLicensesLicenseMenuActivityBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
