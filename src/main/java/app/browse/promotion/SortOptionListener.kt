/*
 * Reloads the activity's current promotion with the chosen sort option id, and can be used
 * wherever a (SortOption) -> Unit function is expected.
 */
package app.browse.promotion

import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity

internal class SortOptionListener(private val activity: OfferDetailsActivity) : (SortOption) -> Unit {

    override
    fun invoke(sortOption: SortOption) {
        with(activity.viewModel) {
            loadPromotion(activity.promoId, sortOption.sortOptionId)
        }
    }
}
