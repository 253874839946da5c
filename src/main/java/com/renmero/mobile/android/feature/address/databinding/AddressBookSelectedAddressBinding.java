/*
 * Holds a LinearLayout root and a TextView, both set once by the constructor, and hands out the
 * root as the binding's View.
 */
package com.renmero.mobile.android.feature.address.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AddressBookSelectedAddressBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView addressText;

    /**
     * Keeps both references as passed, with no null checks.
     */
    public AddressBookSelectedAddressBinding(
        LinearLayout rootView,
        TextView addressText) {
        this.rootView = rootView;
        this.addressText = addressText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
