/*
 * Adapts the user-details Retrofit endpoints to the shared DynamicFormRestClient contract, so
 * generic dynamic-form code can load and submit the current user's details form.
 */
package com.renmero.mobile.android.feature.user.data.network

import com.renmero.mobile.android.lib.contactdetails.data.network.DynamicFormRestClient
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicCompletedFormDto
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicFormDto
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

internal class UserDetailsDynamicFormRestClient @Inject constructor(
    private val userDetailsRestClient: UserDetailsRestClient,
) : DynamicFormRestClient {

    /**
     * The Retrofit Response wrapper passes through unchanged, so the caller handles HTTP status
     * and headers itself.
     */
    override fun fetchForm(): Single<Response<DynamicFormDto>> =
        userDetailsRestClient.getDetailsForm()

    override fun submitForm(dynamicCompletedFormDto: DynamicCompletedFormDto): Completable =
        userDetailsRestClient.updateDetails(dynamicCompletedFormDto)
}
