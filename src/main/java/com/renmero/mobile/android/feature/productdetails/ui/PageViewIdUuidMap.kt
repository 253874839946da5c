/*
 * Maps each page view id record in a flow to its uuid, keeping their order.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PageViewIdHolder.PageViewIdRecord>.mapToUuid() = map { it.uuid }
