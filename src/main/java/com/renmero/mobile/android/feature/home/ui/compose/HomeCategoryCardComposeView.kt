/*
 * Renders a home-screen category card: a clickable SaltBox with a centred image above a centred
 * title of at most two lines, plus a private sample card lambda. The card takes its id, index,
 * type, title and image sources from HomeCategoryCardState. Taps and the accessibility action both
 * go to callbacks.onClick with the state's id. Impression data built from the same state goes to
 * callbacks.onImpression.
 */
package com.renmero.mobile.android.feature.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.home.domain.model.CategoryImpressionInfo
import tv.abema.compose.impression.impression

// Sample category card on a padded white background.
private val homeCategoryCardContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .padding(10.dp, 10.dp)
            .background(Color.White)
    ) {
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

/**
 * totalCount is used only in the spoken label, and minHeight sets the minimum height of the title
 * area, not of the whole card.
 */
@Composable
fun HomeCategoryCardComposable(
    modifier: Modifier = Modifier,
    state: HomeCategoryCardState,
    callbacks: HomeCategoryCardCallbacks,
    minHeight: Dp,
    totalCount: Int
) {
    // Built once on first composition because remember has no keys, so later changes to state do
    // not change the id, index or type reported for impressions.
    val impressionInfo = remember {
        CategoryImpressionInfo(
            categoryId = state.id.value,
            categoryIndex = state.index,
            categoryType = state.categoryType
        )
    }

    // The index is zero-based, so inc() turns it into a position: index 0 with totalCount 8 reads
    // as item 1 of 8. A null title adds an empty string.
    val semanticsTitleDescription = stringResource(
        R.string.accessibility_home_category_card_title,
        state.title.orEmpty(),
        state.index.inc(),
        totalCount
    )

    SaltBox(
        modifier = modifier
            .heightIn(min = dimensionResource(R.dimen.default_image_size))
            .testTag(HomeCategoryCardTags.view)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the descriptions of the image and text inside, so
                // accessibility services see a single button labelled with the full title
                // description.
                role = Role.Button
                contentDescription = semanticsTitleDescription
                // The custom action calls the same onClick as a tap and returns true to report the
                // action as handled.
                customActions = listOf(CustomAccessibilityAction(semanticsTitleDescription) { callbacks.onClick(state.id); true })
            }
            .impression(impressionInfo, callbacks::onImpression),
        shadowed = true,
        rounded = true,
        onClick = { callbacks.onClick(state.id) }
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            val imageModifier = Modifier
                .size(dimensionResource(id = R.dimen.home_category_image_size))
                .align(Alignment.CenterHorizontally)
            // A fallback painter exists only when imageResId is non-null; otherwise the Image gets
            // null as its fallback.
            val fallbackImage = state.imageResId?.let { painterResource(id = it) }
            // Both placeholders are plain fills in the theme background colour.
            Image(
                modifier = imageModifier,
                imageUrl = state.imageUrl,
                contentDescription = state.title,
                placeholder = ColorPainter(MaterialTheme.colors.background),
                resourceLoadingPlaceholder = ColorPainter(MaterialTheme.colors.background),
                fallbackImage = fallbackImage
            )
            // wrapContentHeight centres the text vertically when minHeight is taller than its
            // lines, so short titles still fill the minHeight slot. textAlign is set both on the
            // Text and in the copied style.
            Text(
                text = state.title.orEmpty(),
                modifier = Modifier
                    .heightIn(minHeight)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = SaltTypography.bodyLarge.copy(textAlign = TextAlign.Center)
            )
        }
    }
}
