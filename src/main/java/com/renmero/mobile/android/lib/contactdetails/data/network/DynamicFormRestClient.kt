/*
 * Declares the form's two network calls as RxJava types: fetching the form as a Retrofit Response,
 * and submitting a completed form as a Completable.
 */
package com.renmero.mobile.android.lib.contactdetails.data.network

import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicCompletedFormDto
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicFormDto

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

internal interface DynamicFormRestClient {

    /**
     * Wrapping the body in Response lets callers check the HTTP status and error body, not only
     * the parsed form.
     */
    fun fetchForm(): Single<Response<DynamicFormDto>>

    fun submitForm(form: DynamicCompletedFormDto): Completable
}
