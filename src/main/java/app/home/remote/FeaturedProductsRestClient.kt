/*
 * Retrofit interface that fetches the featured products as an RxJava Single emitting one response.
 */
package app.home.remote

import app.home.remote.dto.HomeFeaturedProductsDto
import io.reactivex.Single
import retrofit2.http.GET

interface FeaturedProductsRestClient {

    @GET("v1/products/featured")
    fun fetchFeaturedProducts(): Single<HomeFeaturedProductsDto>
}
