/*
 * Holds a composable lambda that shows PharmacyBadge on its own, sized to wrap its content.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val pharmacyBadgeLambda: @Composable () -> Unit = {
    PharmacyBadge(Modifier.wrapContentSize())
}
