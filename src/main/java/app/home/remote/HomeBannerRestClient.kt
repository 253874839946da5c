/*
 * Retrofit interface that fetches the homepage banner as an RxJava Single emitting one response.
 */
package app.home.remote

import app.home.remote.dto.HomeBannerDto
import io.reactivex.Single
import retrofit2.http.GET

interface HomeBannerRestClient {

    @GET("v1/banners/homepage")
    fun fetchHomeBanners(): Single<HomeBannerDto>
}
