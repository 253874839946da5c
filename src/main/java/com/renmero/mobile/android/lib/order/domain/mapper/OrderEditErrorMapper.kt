package com.renmero.mobile.android.lib.order.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Inject

@StabilityInferred(parameters = 1)
internal class OrderEditErrorMapper @Inject constructor()
