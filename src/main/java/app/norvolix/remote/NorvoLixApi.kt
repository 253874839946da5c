/*
 * Retrofit endpoint that POSTs to the instant-shop basket path with no request body, sending the
 * analytics source id only as a header.
 */
package app.norvolix.remote

import app.norvolix.remote.dto.AddNorvoLixItemsDto
import java.util.UUID
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single

internal interface NorvoLixApi {
    @POST("v2/basket/instant-shop")
    fun postBasket(@Header("Analytics-Source-Id") analyticsSourceId: UUID): Single<AddNorvoLixItemsDto>
}
