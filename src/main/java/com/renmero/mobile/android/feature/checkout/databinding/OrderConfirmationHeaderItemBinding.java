/*
 * Holds direct references to the views of an order confirmation header row: the ConstraintLayout
 * root, which getRoot hands back to satisfy the ViewBinding contract, and the TextView showing the
 * header.
 */
package com.renmero.mobile.android.feature.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderConfirmationHeaderItemBinding implements ViewBinding {
    public final TextView headerText;
    public final ConstraintLayout root;

    /**
     * The last TextView argument becomes headerText; because both TextView parameters share a
     * type, swapping their order at a call site compiles silently but binds the wrong view.
     */
    public OrderConfirmationHeaderItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.headerText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
