/*
 * Renders the group title twice with the same name and counts, lowercased and with NorvoLix
 * active, differing only in whether the product count is displayed.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun previewGroupTitle() {
    GroupTitle(
        groupName = "Group name",
        returnableProductsCount = 1,
        totalRegularProductsCount = 1,
        availableRegularProductsCount = 2,
        modifier = Modifier,
        shouldBeLowercase = true,
        shouldDisplayProductCount = false,
        isNorvoLixActive = true
    )
}

@Composable
private fun previewGroupTitleAlternate() {
    // Same inputs as the first variant except that shouldDisplayProductCount is true.
    GroupTitle(
        groupName = "Group name",
        returnableProductsCount = 1,
        totalRegularProductsCount = 1,
        availableRegularProductsCount = 2,
        modifier = Modifier,
        shouldBeLowercase = true,
        shouldDisplayProductCount = true,
        isNorvoLixActive = true
    )
}
