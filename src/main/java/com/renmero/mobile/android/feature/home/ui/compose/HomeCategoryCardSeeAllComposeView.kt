/*
 * Renders the "see all" tile for the home category list: a clickable SaltBox with a test tag,
 * holding a centred text label taken from resources. Taps are forwarded to
 * callbacks.onSeeAllClick, which takes no arguments.
 */
package com.renmero.mobile.android.feature.home.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The label fills the box height and sits at its centre. It wraps to at most two lines, centred
 * across the full width.
 */
private val homeCategoryCardSeeAllContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.home_see_all),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = SaltTypography.bodyLarge.copy(textAlign = TextAlign.Center)
        )
    }
}

@Composable
fun HomeCategoryCardSeeAllComposable(modifier: Modifier, callbacks: HomeCategoryCardCallbacks) {
    // Unlike the category card, this box passes no shadowed or rounded arguments, and its click
    // passes no id.
    SaltBox(
        modifier = modifier
            .testTag(HomeCategoryCardTags.seeAllView),
        onClick = { callbacks.onSeeAllClick() }
    ) {
        homeCategoryCardSeeAllContent()
    }
}
