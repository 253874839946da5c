/*
 * Holds one composable lambda that draws lifestyleIcons from fixed attributes and labels, padded
 * by spacing6.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.IconAttribute
import com.renmero.mobile.android.core.ui.Spacing

/**
 * Both IconAttribute entries pass plain words rather than addresses as iconUrl, so anything that
 * loads them gets no real image. The single CertificationLabel pairs a remote image address with a
 * display name.
 */
internal val lifestyleIconsLambda: @Composable () -> Unit = {
    lifestyleIcons(
        attributes = listOf(
            IconAttribute(iconUrl = "acid", iconDescription = "Acid"),
            IconAttribute(iconUrl = "damaging", iconDescription = "Danger"),
        ),
        modifier = Modifier.padding(Spacing.spacing6),
        certificationLabels = listOf(
            CertificationLabel(
                "https://www.gstatic.com/companion/icon_assets/keep_2020q4v3_2x.png",
                "Google Keep",
            ),
        ),
    )
}
