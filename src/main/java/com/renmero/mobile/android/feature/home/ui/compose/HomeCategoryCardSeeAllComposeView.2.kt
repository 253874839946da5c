package com.renmero.mobile.android.feature.home.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.salt.box.SaltBox

@Composable
fun HomeCategoryCardSeeAllComposable(modifier: Modifier, callbacks: HomeCategoryCardCallbacks) {
    // Unlike a category card, this has no custom semantics or impression tracking, and its click
    // carries no category id.
    SaltBox(
        modifier = modifier
            .testTag(HomeCategoryCardTags.seeAllView),
        shadowed = true,
        rounded = true,
        onClick = { callbacks.onSeeAllClick() }
    ) {
        homeCategoryCardSeeAllContent()
    }
}
