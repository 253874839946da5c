/*
 * inflate builds the layout with no parent and looks up its four children in a fixed order. It
 * returns a binding only when every lookup succeeds. The public constructor also lets a caller
 * wrap views it already holds.
 */
package com.renmero.mobile.android.feature.deliverychannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.feature.deliverychannel.R;

/**
 * Binding for the activity_delivery_channel layout: the booked slot's banner, the loading and the error states and
 * the channels' Compose list.
 */
public final class ActivityDeliveryChannelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AlertBanner slotInfo;
    public final EmptyOrErrorStateView emptyOrErrorView;
    public final LoadingStateView loadingStateView;
    public final ComposeView composeView;

    public ActivityDeliveryChannelBinding(LinearLayout rootView, AlertBanner slotInfo, EmptyOrErrorStateView emptyOrErrorView,
            LoadingStateView loadingStateView, ComposeView composeView) {
        this.rootView = rootView;
        this.slotInfo = slotInfo;
        this.emptyOrErrorView = emptyOrErrorView;
        this.loadingStateView = loadingStateView;
        this.composeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityDeliveryChannelBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root gets no layout params here; whoever places it supplies
        // them.
        View rootView = inflater.inflate(R.layout.activity_delivery_channel, null, false);
        // id moves along with each lookup, so a failure names that view. For example, if
        // loadingStateView is missing, the exception names R.id.loadingStateView and composeView
        // is never looked up.
        int id = R.id.slotInfo;
        AlertBanner slotInfo = ViewBindings.findChildViewById(rootView, id);
        if (slotInfo != null) {
            id = R.id.emptyOrErrorView;
            EmptyOrErrorStateView emptyOrErrorView = ViewBindings.findChildViewById(rootView, id);
            if (emptyOrErrorView != null) {
                id = R.id.loadingStateView;
                LoadingStateView loadingStateView = ViewBindings.findChildViewById(rootView, id);
                if (loadingStateView != null) {
                    id = R.id.composeView;
                    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                    if (composeView != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // throws ClassCastException.
                        return new ActivityDeliveryChannelBinding((LinearLayout) rootView, slotInfo, emptyOrErrorView,
                                loadingStateView, composeView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
