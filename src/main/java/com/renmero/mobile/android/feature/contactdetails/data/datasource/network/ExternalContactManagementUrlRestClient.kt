/*
 * Declares a Retrofit GET that returns the current user's external contact-management URL pair,
 * parsed into ExternalContactManagementUrlDto and emitted once.
 */
package com.renmero.mobile.android.feature.contactdetails.data.datasource.network

import com.renmero.mobile.android.feature.contactdetails.data.datasource.network.dto.ExternalContactManagementUrlDto
import io.reactivex.Single
import retrofit2.http.GET

interface ExternalContactManagementUrlRestClient {

    @GET("v1/user/current/contact-details/url")
    fun getExternalContactManagementUrl(): Single<ExternalContactManagementUrlDto>
}
