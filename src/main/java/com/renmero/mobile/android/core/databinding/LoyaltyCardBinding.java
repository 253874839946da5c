/*
 * Holds a ConstraintLayout root and a TextView for a card. It has no inflate or bind method, so
 * LoyaltyCardItemBinding builds it directly from views it has already found.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoyaltyCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    public LoyaltyCardBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout card, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() { return root; }
}
