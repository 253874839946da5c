package app.browse.source

import app.catalogue.browse.network.PromotionMapperDependencies

/**
 * Open for subclassing; onlineLoader is a final val set once.
 */
open class OnlineLoaderHolder(val onlineLoader: PromotionMapperDependencies)
