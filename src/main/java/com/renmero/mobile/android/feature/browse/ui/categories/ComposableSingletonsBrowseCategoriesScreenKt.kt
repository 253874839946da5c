/*
 * Defines one composable lambda that draws BrowseCategoriesContent in its Success mode from a
 * fully fixed state: one selected category, one listed category, one communications block and one
 * menu campaign. Every callback is a no-op, and the inline BrowseCategoriesPresentationMapper
 * returns constant text. Apart from the remembered list state, everything this lambda passes in
 * comes from the literals below.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.feature.browse.R
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign

internal val categoriesScreenLambda: @Composable () -> Unit = {
    BrowseCategoriesContent(
        state = BrowseCategoriesState(
            mode = BrowseCategoriesState.Success,
            selectedCategory = Category(
                id = CatalogueTagReference("allCategory"),
                name = "allCategory",
                numberOfCategories = 1,
                numberOfProducts = 1,
                imageLogoUrl = null,
                imageLogoResId = R.drawable.ic_shop_in_shop,
                categories = null,
                categoryType = CategoryType.DefaultCategory,
            ),
            isAllCategoryEnabled = false,
            categories = listOf(
                Category(
                    id = CatalogueTagReference("categories"),
                    name = "categories",
                    numberOfCategories = 1,
                    numberOfProducts = 1,
                    imageLogoUrl = null,
                    imageLogoResId = R.drawable.ic_shop_in_shop,
                    categories = null,
                    categoryType = CategoryType.DefaultCategory,
                ),
            ),
            communicationsBlockUiModel = CommunicationsBlockUiModel(
                block = CommunicationsBlock(
                    header = "communicationBlock",
                    subheader = "communicationBlock",
                    background = CommunicationsBlock.Background(null, null, null, null),
                    cta = null,
                    lottie = null,
                    color = null,
                ),
                isAutoSlideEnabled = true,
                messagesCount = 0,
                courseNumber = 0,
                messageIndex = 0,
                messageTag = null,
                tag = "communicationBlock",
            ),
            menuCampaignData = listOf(
                MenuCampaign(
                    id = "MenuCampaign",
                    title = "MenuCampaign",
                    iconUrl = "MenuCampaign",
                    url = "MenuCampaign",
                    buyMore = listOf(),
                ),
            ),
        ),
        listState = rememberLazyListState(),
        communicationBlockState = rememberUpdatedState(
            null,
        ),
        onCategoryClick = {},
        onMenuCampaignClick = {},
        onCommunicationsBlockClick = {},
        onCommunicationsBlockImpression = {},
        browseCategoriesPresentationMapper = object : BrowseCategoriesPresentationMapper {
            // Returning null means no remote image URL is offered for any category. Both
            // categories in the state also set imageLogoUrl to null and carry a drawable resource
            // instead.
            override fun getImageUrl(category: Category): String? {
                return null
            }

            // Every category gets the same name here, regardless of the name field set in the
            // state above.
            override fun getName(category: Category): String {
                return "category Name"
            }

            // The label is fixed at 15 products even though each category's numberOfProducts is 1,
            // so the shown count does not come from the model.
            override fun getProductCountLabel(category: Category): String {
                return "15 products"
            }

            // The accessibility text is constant and does not depend on the category passed in.
            override fun getProductCountAccessibilityLabel(category: Category): String {
                return "(15)"
            }

            // The content description is identical for every category, so items cannot be told
            // apart by it.
            override fun getContentDescription(category: Category): String {
                return "Section title"
            }
        },
    )
}
