/*
 * Bundles the promotion rest client, app settings and promotion service into one constructor
 * argument. PromotionDtoMapper reads promotionConverter from it.
 */
package app.catalogue.browse.network

import app.config.reader.AppSettings
import app.prefs.user.CataloguePromotionService

internal class PromotionMapperDependencies(
    val restClient: PromotionRestClient,
    val config: AppSettings,
    val promotionConverter: CataloguePromotionService,
)
