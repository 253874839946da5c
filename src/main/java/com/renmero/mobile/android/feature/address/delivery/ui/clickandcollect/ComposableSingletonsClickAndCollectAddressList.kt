/*
 * Holds a grid item composable lambda that shows the announcing loading screen inside a lazy grid.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen

val lambda: @Composable LazyGridItemScope.() -> Unit = { AnnouncingLoadingScreen() }
