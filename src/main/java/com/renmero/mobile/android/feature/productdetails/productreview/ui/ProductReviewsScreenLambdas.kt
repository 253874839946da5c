/*
 * Defines the lazy-list item shown while reviews load: an AnnouncingLoadingScreen spanning the
 * full width with spacing7 vertical padding.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.Spacing

/**
 * As a LazyItemScope extension it can only be emitted inside a lazy list item, and the test tag
 * lets UI tests locate it.
 */
private val loadingItemLambda: @Composable LazyItemScope.() -> Unit = {
    AnnouncingLoadingScreen(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing7())
                .testTag("product_reviews_screen_loading_item"),
    )
}
