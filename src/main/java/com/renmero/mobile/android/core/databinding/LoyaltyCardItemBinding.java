/*
 * Inflates an item layout into a parent and wraps the nested card and text views in a
 * LoyaltyCardBinding, pairing that binding with the item's own root.
 */
package com.renmero.mobile.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoyaltyCardItemBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final LoyaltyCardBinding card;

    public LoyaltyCardItemBinding(@NonNull View root, @NonNull LoyaltyCardBinding card) {
        this.root = root;
        this.card = card;
    }

    @Override
    public final View getRoot() { return root; }

    /**
     * Inflates loyalty_card_item and adds it under parent.
     */
    @NonNull
    public static LoyaltyCardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent must be non-null because the view is always added to it below; inflating
        // unattached first keeps the view from being added twice.
        View root = inflater.inflate(com.renmero.mobile.android.core.ui.R.layout.loyalty_card_item, parent, false);
        parent.addView(root);
        // text is searched only under card, and findViewById returns null for an absent ID, so a
        // missing card throws on the next line.
        ConstraintLayout card = root.findViewById(com.renmero.mobile.android.core.ui.R.id.card);
        TextView text = card.findViewById(com.renmero.mobile.android.core.ui.R.id.text);
        return new LoyaltyCardItemBinding(root, new LoyaltyCardBinding(card, card, text));
    }
}
