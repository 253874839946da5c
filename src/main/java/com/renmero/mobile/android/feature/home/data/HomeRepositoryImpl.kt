/*
 * Implements HomeRepository by delegating to HomeNetworkDataSource. The two suspend fetches return
 * the data source's Result for the logged-out and logged-in home pages unchanged. Featured
 * products are requested through the data source's public collaborators and come back as an RxJava
 * Single.
 */
package com.renmero.mobile.android.feature.home.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.home.data.datasource.network.HomeNetworkDataSource
import com.renmero.mobile.android.lib.home.data.HomeRepository
import javax.inject.Inject

@OpenForTesting
class HomeRepositoryImpl @Inject constructor(val homeNetworkDataSource: HomeNetworkDataSource) : HomeRepository {
    /**
     * fetchHomeData serves the logged-out page, and fetchComponentisedArea serves the logged-in
     * one.
     */
    override suspend fun fetchHomeData() =
        homeNetworkDataSource.getLoggedOutComponentisedArea()

    override suspend fun fetchComponentisedArea() =
        homeNetworkDataSource.getLoggedInComponentisedArea()

    /**
     * Single.map transforms only a successful response, so request errors reach subscribers
     * without passing through the mapper.
     */
    override fun getFeaturedProducts() =
        homeNetworkDataSource.run {
            // Featured products are requested for the current screen size and mapped to domain products
            homeRestClient.getFeaturedProducts(screenSizeForFeaturedProductsProvider.calculateSize())
                .map { featuredProductsDto -> productDtoMapper.mapFeaturedProducts(featuredProductsDto) }
        }
}
