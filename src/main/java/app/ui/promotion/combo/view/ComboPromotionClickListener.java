/*
 * Turns a click on a combo promotion group view into a progress callback that carries that group's
 * index in the promotion's list of item groups. The holder and the group are read from the
 * ComboPromotionGroupView only at click time.
 */
package app.ui.promotion.combo.view;

import android.view.View;

import com.renmero.mobile.android.feature.browse.ui.promotion.combo.ComboPromotionView;

import java.util.List;

import app.browse.promotion.combo.ComboPromotionViewHolder;
import app.prefs.user.CataloguePromotionItemGroup;

public final class ComboPromotionClickListener implements View.OnClickListener {

    public final ComboPromotionGroupView view;

    public ComboPromotionClickListener(ComboPromotionGroupView view) {
        this.view = view;
    }

    @Override public final void onClick(View view) {
        final ComboPromotionViewHolder holder = ComboPromotionClickListener.this.view.comboPromotion;
        if (holder == null) {
            return;
        }

        final CataloguePromotionItemGroup promotionItemGroup = ComboPromotionClickListener.this.view.promotion;
        final ComboPromotionView comboPromotionView = holder.view;
        // Both the presenter and the listener must be set, otherwise the click is dropped
        // silently.
        if(comboPromotionView.presenter == null || comboPromotionView.listener == null){
            return;
        }

        // position of this group among the promotion's groups, -1 if absent
        int groupIndex = -1;
        final List<?> data = comboPromotionView.presenter.getPromotionItems().getItemGroups();
        for (int i = 0, dataSize = data.size(); i < dataSize; i++) {
            // Matches by reference rather than equals(), so a group that was rebuilt after binding
            // is not found and -1 is sent. For example, with groups [A, B, C] and this view bound
            // to B, the callback gets 1.
            if (data.get(i) == promotionItemGroup) {
                groupIndex = i;
                break;
            }
        }
        // Runs even when no group matched and the index is still -1.
        comboPromotionView.listener.onProgress(groupIndex);
    }
}
