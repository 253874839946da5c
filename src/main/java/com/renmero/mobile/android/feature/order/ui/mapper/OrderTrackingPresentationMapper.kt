package com.renmero.mobile.android.feature.order.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter

/**
 * Holds resources and a formatter only and declares no mapping functions yet.
 */
class OrderTrackingPresentationMapper(
    private val resources: Resources,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
)
