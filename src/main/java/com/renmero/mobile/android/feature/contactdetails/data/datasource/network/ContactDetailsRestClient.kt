/*
 * Declares the Retrofit endpoints for the current user's contact-details form. A GET loads the
 * form definition and a PUT saves the filled-in values.
 */
package com.renmero.mobile.android.feature.contactdetails.data.datasource.network

import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicCompletedFormDto
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicFormDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ContactDetailsRestClient {

    /**
     * Wrapped in Response so a non-2xx status arrives as a value with a null body rather than as a
     * stream error.
     */
    @GET("v1/user/current/contact-details/form")
    fun getDynamicForm(): Single<Response<DynamicFormDto>>

    /**
     * Completable carries no body; it reports only success or error.
     */
    @PUT("v1/user/current/contact-details")
    fun saveDynamicForm(@Body body: DynamicCompletedFormDto): Completable
}
