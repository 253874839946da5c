/*
 * Maps each page-view record in a flow to its UUID, keeping the order and count of emissions.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PageViewIdHolder.PageViewIdRecord>.toUuids(): Flow<UUID> = map { it.uuid }
