/*
 * Bundles the resources, image URL provider and money formatter that AddToRegularsViewModel reads
 * when building its first state; it holds no logic itself.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.network.ImageUrlProvider

internal class AddToRegularsUiStateMapper(
    val resources: Resources,
    val imageUrlProvider: ImageUrlProvider,
    val moneyPresentationFormatter: MoneyPresentationFormatter,
)
