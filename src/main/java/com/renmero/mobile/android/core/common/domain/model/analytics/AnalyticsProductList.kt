/*
 * Parcelable contract that exposes a list name used for analytics product lists.
 */
package com.renmero.mobile.android.core.common.domain.model.analytics

import android.os.Parcelable

interface AnalyticsProductList : Parcelable {
    val listName: String
}
