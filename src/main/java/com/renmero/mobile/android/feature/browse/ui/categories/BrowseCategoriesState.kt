/*
 * Holds everything the browse categories screen renders. That is the load status, an optional
 * allCategory, whether to show the title, the sections, the menu campaigns and an optional
 * communications block. @Immutable lets Compose treat instances as stable.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import androidx.compose.runtime.Immutable
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign

@Immutable
data class BrowseCategoriesState(
    val state: State,
    val allCategory: Category?,
    val showTitle: Boolean,
    val sections: List<Category>,
    val campaigns: List<MenuCampaign>,
    val communicationsBlock: CommunicationsBlockUiModel?,
) {
    sealed class State {
        data object Loading : State()
        data object Success : State()
        data object Error : State()
    }
}
