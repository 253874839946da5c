/*
 * Retrofit declaration that fetches one promotion by its reference as an RxJava Single.
 */
package app.catalogue.browse.network

import app.catalogue.browse.network.dto.PromotionDto
import com.renmero.mobile.android.common.reference.PromotionReference
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

internal interface PromotionRestClient {
    /**
     * The offset and full-details flag are fixed in the URL. The promotion reference fills the
     * path, and the sort option and product limit are the only variable query values.
     */
    @GET("v1/promotions/{promoId}?productListOffset=0&showFullPromoDetails=1")
    fun fetchPromotion(
        @Path("promoId") promoId: PromotionReference,
        @Query("sortOptionId") sortOptionId: String?,
        @Query("showProductLimit") showProductLimit: Int,
    ): Single<PromotionDto>
}
