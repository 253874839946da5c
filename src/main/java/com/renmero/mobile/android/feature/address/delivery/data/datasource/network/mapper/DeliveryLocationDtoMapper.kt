package com.renmero.mobile.android.feature.address.delivery.data.datasource.network.mapper

import android.content.res.Resources
import javax.inject.Inject

/**
 * Holds only the injected Resources and declares no other members.
 */
class DeliveryLocationDtoMapper @Inject constructor(
    private val resources: Resources
)
