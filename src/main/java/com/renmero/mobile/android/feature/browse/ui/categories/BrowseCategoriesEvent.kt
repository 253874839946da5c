/*
 * Declares the one-off events the browse categories screen emits. They open the catalog for one of
 * three tag kinds, open a menu campaign together with an index, or launch a communications block
 * deep link with extra parameters.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import java.util.UUID

sealed class BrowseCategoriesEvent {
    data class GoToCatalog(val tag: Tag) : BrowseCategoriesEvent() {

        sealed class Tag {

            data class PromotionsContainerTag(
                val title: String,
                val category: Category?,
            ) : Tag()

            /**
             * Unlike CategoryTag, it carries no tile-click flag and no source event id.
             */
            data class ItemsTag(
                val title: String,
                val category: Category?,
                val viewedTagHistory: List<Category>,
            ) : Tag()

            /**
             * Its fields mirror BrowseCategoriesArgs, except that viewedTagHistory is a non-null
             * list of non-null categories. The args hold a nullable array of nullable entries
             * instead.
             */
            data class CategoryTag(
                val title: String,
                val category: Category?,
                val categoryTilesClicked: Boolean,
                val sourceEventId: UUID?,
                val viewedTagHistory: List<Category>,
            ) : Tag()
        }
    }

    data class GoToCampaign(val menuCampaign: MenuCampaign, val index: Int) : BrowseCategoriesEvent()
    data class LaunchCommunicationsBlockDeepLink(
        val uri: Uri,
        val extraParams: HashMap<String?, Any?>
    ) : BrowseCategoriesEvent()
}
