package app.browse.source

import app.catalogue.browse.network.PromotionDtoMapper
import app.catalogue.browse.network.PromotionMapperDependencies
import app.prefs.user.CataloguePromotionWithItems
import com.renmero.mobile.android.common.reference.PromotionReference
import io.reactivex.Single

/**
 * Open for subclassing; onlineLoader is a final val set once.
 */
open class OnlineLoaderHolder internal constructor(internal val onlineLoader: PromotionMapperDependencies) {

    /**
     * Loads the promotion with up to 100 of its products, in the order of the chosen sort (the
     * server's default when sortOptionId is null).
     */
    open fun getPromotion(promotionId: PromotionReference, sortOptionId: String?): Single<CataloguePromotionWithItems> =
        onlineLoader.restClient.fetchPromotion(promotionId, sortOptionId, 100)
            .map(PromotionDtoMapper(onlineLoader))
}
