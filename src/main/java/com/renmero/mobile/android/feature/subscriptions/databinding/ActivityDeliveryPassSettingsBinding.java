/*
 * Gives typed access to the delivery pass settings screen's views. inflate inflates the layout
 * without attaching, adds it to parent only when attachToParent is true, and casts the root to
 * LinearLayout. The private constructor then looks up each child by ID.
 */
package com.renmero.mobile.android.feature.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.feature.subscriptions.R;
import com.renmero.mobile.android.feature.subscriptions.ui.SubscribedDeliveryPassCard;

/**
 * Binding for the delivery pass settings screen (layout activity_delivery_pass_settings).
 */
public final class ActivityDeliveryPassSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AlertBanner banner;
    public final SaltButtonView button;
    public final SubscribedDeliveryPassCard card;
    public final LinearLayout content;
    public final EmptyOrErrorStateView emptyState;
    public final LoadingStateView loading;

    /**
     * The findViewById results are stored without a presence check, so an ID missing from the
     * layout leaves its field null instead of throwing.
     */
    private ActivityDeliveryPassSettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.banner = rootView.findViewById(R.id.banner);
        this.button = rootView.findViewById(R.id.button);
        this.card = rootView.findViewById(R.id.card);
        this.content = rootView.findViewById(R.id.content);
        this.emptyState = rootView.findViewById(R.id.emptyState);
        this.loading = rootView.findViewById(R.id.loading);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeliveryPassSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed even when not attaching so the inflater can build the root's layout
        // params from it.
        View root = inflater.inflate(R.layout.activity_delivery_pass_settings, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        // The cast expects the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ActivityDeliveryPassSettingsBinding((LinearLayout) root);
    }
}
