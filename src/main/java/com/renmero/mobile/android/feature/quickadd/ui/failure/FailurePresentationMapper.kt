package com.renmero.mobile.android.feature.quickadd.ui.failure

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.network.ImageUrlProvider

/**
 * Holds resources, image URL and money-formatting dependencies; this class itself contains no
 * mapping logic.
 */
class FailurePresentationMapper(
    val resources: Resources,
    val imageUrlProvider: ImageUrlProvider,
    val moneyFormatter: MoneyPresentationFormatter,
)
