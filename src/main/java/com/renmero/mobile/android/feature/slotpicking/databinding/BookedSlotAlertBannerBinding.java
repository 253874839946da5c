package com.renmero.mobile.android.feature.slotpicking.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;

/**
 * Binding whose root is a FrameLayout wrapping one AlertBanner. Callers that need the banner
 * itself must use alertBanner, because getRoot returns the frame.
 */
public final class BookedSlotAlertBannerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final AlertBanner alertBanner;

    public BookedSlotAlertBannerBinding(FrameLayout rootView, AlertBanner alertBanner) {
        this.rootView = rootView;
        this.alertBanner = alertBanner;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
