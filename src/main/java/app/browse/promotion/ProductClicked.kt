/*
 * Offer event carrying the clicked product's reference, its featured flag and a contribution
 * value.
 */
package app.browse.promotion

import com.renmero.mobile.android.common.reference.RetailerProductReference

data class ProductClicked(val retailerProductId: RetailerProductReference, val featured: Boolean, val contribution: Double) : OfferDetailsEvent()
