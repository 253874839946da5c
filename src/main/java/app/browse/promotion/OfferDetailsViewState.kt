/*
 * Holds the loaded promotion together with its items as the payload of a Success view state.
 */
package app.browse.promotion

import app.prefs.user.CataloguePromotionWithItems

internal data class OfferDetailsViewState(val result: CataloguePromotionWithItems)
