/*
 * Bundles what a search needs: the REST service, banner mapper holder, screen-size resolver and a
 * fixed page size.
 */
package app.search.remote

import app.catalogue.dto.ScreenSizeResolver
import app.search.banner.mapping.BannerMapperHolder

class SearchDependencies(
    val restClient: SearchService,
    val searchResultDtoMapper: BannerMapperHolder,
    val screenSizeForFeaturedProductsProvider: ScreenSizeResolver
) {
    val pageSize = 100
}
