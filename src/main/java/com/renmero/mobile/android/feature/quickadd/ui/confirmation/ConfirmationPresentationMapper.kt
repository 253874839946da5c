package com.renmero.mobile.android.feature.quickadd.ui.confirmation

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.network.ImageUrlProvider

/**
 * Only constructor dependencies are given. All four are non-null Kotlin types and must be
 * supplied.
 */
class ConfirmationPresentationMapper(
  private val resources: Resources,
  private val moneyFormatter: MoneyPresentationFormatter,
  private val dateTimeFormatter: DateAndTimePresentationFormatter,
  private val imageUrlProvider: ImageUrlProvider,
)
