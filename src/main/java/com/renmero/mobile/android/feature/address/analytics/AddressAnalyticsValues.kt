package com.renmero.mobile.android.feature.address.analytics

import com.renmero.mobile.android.lib.address.domain.AddressFlow
import java.util.Locale

internal const val ADDRESS_PAGE = "address"
internal const val APP_FEATURE_ADDRESS = "app_feature_address"
internal const val ADDRESS_FORM = "address_form"

/** The flow as reported: its name in lower case, e.g. "manual_form". */
internal fun AddressFlow.toEvent(): String = name.lowercase(Locale.US)

/** The fulfillment method is reported as the API name it was given in, or "unknown". */
internal fun String?.toFulfillmentMethod(): String = this?.lowercase(Locale.US) ?: "unknown"

internal fun String?.toLatestStatus(): String? = this?.lowercase(Locale.US)

/** "success" stays "success"; every other status is reported as "failure". */
internal fun String.toCommonResultStatus(): String =
    if (equals("success", ignoreCase = true)) "success" else "failure"

/** Collection addresses are store-scoped; any other method is a customer address. */
internal fun String?.addressScope(): String? = when (this) {
    null -> null
    "click_and_collect" -> "store"
    else -> "customer"
}
