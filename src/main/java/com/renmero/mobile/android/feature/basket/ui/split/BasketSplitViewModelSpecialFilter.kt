/*
 * Narrows a flow of page-view records to those whose page id is the smart basket page, keeping
 * their order.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import com.renmero.mobile.android.core.service.analytics.PageId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Records with any other page id are dropped.
 */
internal fun Flow<PageViewIdHolder.PageViewIdRecord>.filterSmartBasket(): Flow<PageViewIdHolder.PageViewIdRecord> =
    filter { it.pageId == PageId.SMART_BASKET }
