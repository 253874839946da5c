/*
 * Declares a Retrofit endpoint that POSTs a JSON array of events as one request body.
 */
package app.analytics.tracking

import com.google.gson.JsonArray
import retrofit2.http.Body
import retrofit2.http.POST

interface EventApi {
    @POST("v1/events")
    fun postEvents(@Body eventsArray: JsonArray): io.reactivex.Completable
}
