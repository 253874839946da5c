/*
 * Defines a reusable lazy-list item lambda that shows AnnouncingLoadingScreen, for use as a
 * loading row.
 */
package com.renmero.mobile.android.feature.addresslist.collection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen

internal val LoadingItemLambda: @Composable LazyItemScope.() -> Unit = { AnnouncingLoadingScreen() }
