/*
 * Retrofit endpoints to fetch the current user's details form and to save the filled-in form; no
 * request is made until the returned Single or Completable is subscribed.
 */
package user.details.network

import app.dynamicform.dto.DynamicFormDto
import app.dynamicform.dto.DynamicFormSectionsDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface UserDetailsRestClient {

    @GET("v1/user/current/details/form")
    fun fetchDetailsForm(): Single<Response<DynamicFormSectionsDto>>

    @Headers("Content-Type: application/json")
    @PUT("v1/user/current/details")
    fun updateDetails(@Body completedForm: DynamicFormDto?): Completable
}
