package com.renmero.mobile.android.feature.orderdetails.ui.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Turns an order's details into the texts and card models of the details screen.
 */
class OrderDetailsPresentationMapper @Inject constructor(
    @ApplicationContext val context: Context,
)
