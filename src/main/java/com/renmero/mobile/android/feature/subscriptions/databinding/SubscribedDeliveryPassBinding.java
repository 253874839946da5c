/*
 * Gives typed access to the subscribed delivery pass card's title, subtitle, icon, generic message
 * and recurring charge and payment views. bind rejects a null root, then the private constructor
 * looks up each child by ID under it. getRoot returns the root passed to bind.
 */
package com.renmero.mobile.android.feature.subscriptions.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.feature.subscriptions.R;

/**
 * Binding for the subscribed delivery pass card (layout subscribed_delivery_pass).
 */
public final class SubscribedDeliveryPassBinding implements ViewBinding {
    private final View rootView;
    public final TextView subscribedDeliveryPassGenericMessage;
    public final ImageView subscribedDeliveryPassIcon;
    /**
     * Kept as a plain View, unlike the TextViews around it, so setting text on it through this
     * field needs a cast.
     */
    public final View subscribedDeliveryPassRecurringCharge;
    public final TextView subscribedDeliveryPassRecurringPayment;
    public final TextView subscribedDeliveryPassSubtitle;
    public final TextView subscribedDeliveryPassTitle;

    /**
     * The findViewById results are stored unchecked; an ID missing from the layout leaves its
     * field null.
     */
    private SubscribedDeliveryPassBinding(View rootView) {
        this.rootView = rootView;
        this.subscribedDeliveryPassGenericMessage = rootView.findViewById(R.id.subscribedDeliveryPassGenericMessage);
        this.subscribedDeliveryPassIcon = rootView.findViewById(R.id.subscribedDeliveryPassIcon);
        this.subscribedDeliveryPassRecurringCharge = rootView.findViewById(R.id.subscribedDeliveryPassRecurringCharge);
        this.subscribedDeliveryPassRecurringPayment = rootView.findViewById(R.id.subscribedDeliveryPassRecurringPayment);
        this.subscribedDeliveryPassSubtitle = rootView.findViewById(R.id.subscribedDeliveryPassSubtitle);
        this.subscribedDeliveryPassTitle = rootView.findViewById(R.id.subscribedDeliveryPassTitle);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static SubscribedDeliveryPassBinding bind(View rootView) {
        // A null root fails here with the message "rootView" instead of at the first findViewById
        // call.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SubscribedDeliveryPassBinding(rootView);
    }
}
