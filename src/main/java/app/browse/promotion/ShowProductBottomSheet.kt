/*
 * Offer event asking for a bottom sheet showing the given product item.
 */
package app.browse.promotion

import com.renmero.mobile.android.common.domain.model.ProductItem

data class ShowProductBottomSheet(val product: ProductItem) : OfferDetailsEvent()
