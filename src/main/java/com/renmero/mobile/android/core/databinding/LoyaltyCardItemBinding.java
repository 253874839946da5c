package com.renmero.mobile.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoyaltyCardItemBinding implements ViewBinding {
    @NonNull
    public final View root;

    /**
     * This is a nested binding, so reach the card's views through card.root and card.text.
     */
    @NonNull
    public final LoyaltyCardBinding card;

    public LoyaltyCardItemBinding(@NonNull View root, @NonNull LoyaltyCardBinding card) {
        this.root = root;
        this.card = card;
    }

    @Override
    public final View getRoot() { return root; }
}
