/*
 * Declares the regulars feature's analytics calls. Each takes an optional UUID, and the product
 * calls also take a quantity, a Regular.Frequency or optional product list data. RegularChange
 * carries one before and after pair for a single parameter, with its Parameter fixed by the
 * subclass. ToastNotificationDisplayedStatus names the toast shown by a string value.
 */
package com.renmero.mobile.android.lib.regulars

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import java.util.UUID

/**
 * Analytics of the regulars feature: modals, toasts, adds, removals and parameter changes.
 */
interface RegularsAnalytics {
    fun trackAddToFeatureModalDisplayed(productItem: ProductItem, uuid: UUID?)

    fun trackAllRegularsRemoved(uuid: UUID?, quantity: Int)

    /**
     * Frequency here is Regular.Frequency from the common domain model, not the Frequency enum of
     * this package.
     */
    fun trackProductAddedToRegulars(product: ProductItem, quantity: Int, frequency: Regular.Frequency, uuid: UUID?, data: AnalyticsProductListData?)

    fun trackProductRemovedFromRegulars(product: ProductItem, data: AnalyticsProductListData?, uuid: UUID?)

    fun trackToastNotificationDisplayed(uuid: UUID?, status: ToastNotificationDisplayedStatus)

    /**
     * regularChange says which parameter changed and from what value; the current quantity and
     * frequency are passed alongside it.
     */
    fun trackRegularParametersChanged(regularChange: RegularChange, product: ProductItem, quantity: Int, frequency: Regular.Frequency, uuid: UUID?, data: AnalyticsProductListData?)

    fun trackRegularsTotalCount(uuid: UUID?, quantity: Int)

    fun trackAddToRegularsModalDisplayed(product: ProductItem, uuid: UUID?)

    fun trackRegularsInTrolleyTotalCount(uuid: UUID?, quantity: Int)

    /** A change of one parameter of a regular, from its previous to its current value. */
    sealed class RegularChange {
        // Each subclass fixes this value, so a caller can switch on it without checking the
        // subclass type.
        abstract val parameter: Parameter

        enum class Parameter { FREQUENCY, QUANTITY }

        data class FrequencyChange(val previousValue: Regular.Frequency, val currentValue: Regular.Frequency) : RegularChange() {
            override val parameter: Parameter get() = Parameter.FREQUENCY
        }

        data class QuantityChange(val previousValue: Int, val currentValue: Int) : RegularChange() {
            override val parameter: Parameter get() = Parameter.QUANTITY
        }
    }

    /** The toast that was shown, sent by its [value]. */
    enum class ToastNotificationDisplayedStatus(val value: String) {
        /**
         * Each value is the constant's name in upper snake case, e.g. RegularAdded gives
         * REGULAR_ADDED.
         */
        RegularAdded("REGULAR_ADDED"),
        RegularRemoved("REGULAR_REMOVED"),
        RegularFrequencyUpdated("REGULAR_FREQUENCY_UPDATED"),
        RegularQuantityError("REGULAR_QUANTITY_ERROR"),
        AllRegularsRemoved("ALL_REGULARS_REMOVED"),
        AllRegularsRemovedFromTrolley("ALL_REGULARS_REMOVED_FROM_TROLLEY"),
        NetworkError("NETWORK_ERROR"),
    }
}
