package com.renmero.mobile.android.core.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.booleanResource
import com.renmero.mobile.android.R

/**
 * The device's size class as Compose reads it (written from its callers, the search's no results suggestions and
 * home's componentised carousel): a tablet by the `isTablet` resource, compact by the screen's width
 * ([WindowTypeProvider], under 600 dp).
 */
object DeviceSizeQualifier {

    @Composable
    fun isTablet(): Boolean = booleanResource(R.bool.isTablet)

    @Composable
    fun isCompact(): Boolean = WindowTypeProvider.fromWidthDp(LocalConfiguration.current.screenWidthDp) == WindowType.COMPACT
}
