/*
 * Passes on only page view id records whose page id equals PRODUCT_DETAILS; records for any other
 * page are dropped.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import com.renmero.mobile.android.core.service.analytics.PageId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<PageViewIdHolder.PageViewIdRecord>.filterProductDetailsPage() = filter { it.pageId == PageId.PRODUCT_DETAILS }
