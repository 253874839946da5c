/*
 * Turns home page responses from HomeRestClient into mapped componentised areas. Each suspend
 * function calls its endpoint and, on success, runs the DTO through ComponentisedAreaDtoMapper and
 * wraps the result in a new Success. On failure it returns the original Failure object as is. The
 * REST client, product mapper and screen size provider are public so HomeRepositoryImpl can build
 * the featured products request itself.
 */
package com.renmero.mobile.android.feature.home.data.datasource.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.home.data.mapper.ComponentisedAreaDtoMapper
import com.renmero.mobile.android.lib.browse.data.model.ScreenSizeForFeaturedProductsProvider
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import javax.inject.Inject

@OpenForTesting
class HomeNetworkDataSource @Inject constructor(
    val homeRestClient: HomeRestClient,
    val productDtoMapper: ProductDtoMapper,
    val componentisedDtoMapper: ComponentisedAreaDtoMapper,
    val screenSizeForFeaturedProductsProvider: ScreenSizeForFeaturedProductsProvider,
) {
    suspend fun getLoggedOutComponentisedArea() =
        when (val response = homeRestClient.getLoggedOutHomePage()) {
                is Result.Success -> {
                    // Mapping happens only on this branch, so a failed request never reaches the
                    // mapper.
                    val componentisedAreas = componentisedDtoMapper.mapComponentisedAreas(response.data)
                    Result.Success(componentisedAreas)
                }
                is Result.Failure -> response
            }

    /**
     * This follows the same flow as the logged-out version, against the logged-in endpoint.
     */
    suspend fun getLoggedInComponentisedArea() =
        when (val response = homeRestClient.getLoggedInHomePage()) {
                is Result.Success -> {
                    val componentisedAreas = componentisedDtoMapper.mapComponentisedAreas(response.data)
                    Result.Success(componentisedAreas)
                }
                is Result.Failure -> response
            }
}
