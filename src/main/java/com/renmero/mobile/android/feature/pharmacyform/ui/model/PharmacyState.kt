/*
 * Models the states a pharmacy form screen can show for one product as data classes nested in one
 * abstract base. Each nested case overrides the product reference and title and forwards them to
 * the base constructor, so code holding a PharmacyState can read both without knowing which case
 * it has; three cases also carry extra strings.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.model

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

abstract class PharmacyState(open val productReference: RetailerProductReference, open val title: String) {
    data class Saved(override val productReference: RetailerProductReference, override val title: String) : PharmacyState(productReference, title)

    data class ShipmentToEarlyRemovingProduct(
        override val productReference: RetailerProductReference,
        override val title: String
    ) : PharmacyState(productReference, title)

    /**
     * Equality and copy() include both URL strings, so two states that differ only in baseUrl are
     * unequal.
     */
    data class WaitingForIntegrate(
        override val productReference: RetailerProductReference,
        override val title: String,
        val url: String,
        val baseUrl: String
    ) : PharmacyState(productReference, title)

    data class ReadyToIntegrate(
        override val productReference: RetailerProductReference,
        override val title: String,
        val webViewData: String
    ) : PharmacyState(productReference, title)

    data class ShipmentToEarly(override val productReference: RetailerProductReference, override val title: String) : PharmacyState(productReference, title)

    data class TechnicalException(override val productReference: RetailerProductReference, override val title: String) : PharmacyState(productReference, title)

    data class WebViewUnavailable(
        override val productReference: RetailerProductReference,
        override val title: String,
        val content: String
    ) : PharmacyState(productReference, title)
}
