/*
 * When a sort option is chosen, reloads favourites using that option's id, then reports a new page
 * view.
 */
package app.favorites.list

import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment

internal class SortOptionLambda(private val fragment: FavoritesFragment) : Function1<SortOption, Unit> {
    override fun invoke(sortOption: SortOption) {
        fragment.viewModel.refresh(sortOption.sortOptionId)
        fragment.sendPageView()
    }
}
