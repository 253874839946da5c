package com.renmero.mobile.android.feature.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference

// Sample category card on a padded white background.
private val homeCategoryCardContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .padding(10.dp, 10.dp)
            .background(Color.White)
    ) {
        // Fixed sample values; passing null for onClick gives the card no click handler, and
        // titleMaxLines = 1 holds the title to a single line however long it is.
        HomeCategoryCardComposable(
            state = HomeCategoryCardState(
                null,
                catalogueTagReference = CatalogueTagReference("tt"),
                0,
                imageId = R.drawable.ic_nav_home,
                null,
                title = "title",
                categoryType = CategoryType.DefaultCategory
            ),
            onClick = null,
            elevation = 20.0f.dp,
            titleMaxLines = 1
        )
    }
}
