/*
 * Declares the Retrofit endpoints that read the current user's details form and write the
 * completed values back.
 */
package com.renmero.mobile.android.feature.user.data.network

import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicCompletedFormDto
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicFormDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

internal interface UserDetailsRestClient {

    @GET("v1/user/current/details/form")
    fun getDetailsForm(): Single<Response<DynamicFormDto>>

    /**
     * The completed form goes out as the JSON body of a PUT, and the Completable reports only
     * completion or an error.
     */
    @Headers("Content-Type: application/json")
    @PUT("v1/user/current/details")
    fun updateDetails(@Body completedForm: DynamicCompletedFormDto): Completable
}
