/*
 * Binds the booked-slot alert banner layout, a FrameLayout root that wraps one AlertBanner.
 * inflate creates the view unattached, adds it to the parent when asked, then hands it to bind.
 * bind looks up the banner child and wraps both views, and it can also be called directly on a
 * view inflated elsewhere.
 */
package com.renmero.mobile.android.feature.slotpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.slotpicking.R;

import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;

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

    public static BookedSlotAlertBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.booked_slot_alert_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BookedSlotAlertBannerBinding bind(View rootView) {
        int id = R.id.alertBanner;
        AlertBanner alertBanner = ViewBindings.findChildViewById(rootView, id);
        // A missing banner fails at once with the id's full resource name in the message, so no
        // binding is ever built with a null banner field.
        if (alertBanner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new BookedSlotAlertBannerBinding((FrameLayout) rootView, alertBanner);
    }
}
