/*
 * Shows a product's catch-weight details as one informational alert banner that can take focus.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.CatchweightProductDetailsInfo
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
internal fun CatchWeightText(info: CatchweightProductDetailsInfo) {
    // Title and message are joined by a space and the range follows a blank line, e.g. "A", "B",
    // "C" give "A B\n\nC".
    val catchWeightInfoLabel =
        "${info.title} ${info.message}\n\n${info.range}"
    AlertBanner(
        modifier = Modifier.focusable(),
        text = catchWeightInfoLabel,
        textStyle = SaltTypography.caption,
        status = AlertBannerStatus.Info,
    )
}
