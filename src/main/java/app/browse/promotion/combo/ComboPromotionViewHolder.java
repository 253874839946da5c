/*
 * Wraps a ComboPromotionView passed at construction and exposes it through a final public field.
 */
package app.browse.promotion.combo;

import com.renmero.mobile.android.feature.browse.ui.promotion.combo.ComboPromotionView;

public final class ComboPromotionViewHolder {

    public final ComboPromotionView view;

    public ComboPromotionViewHolder(ComboPromotionView view) {
        this.view = view;
    }
}
