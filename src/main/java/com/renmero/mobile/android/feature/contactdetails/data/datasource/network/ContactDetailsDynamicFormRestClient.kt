/*
 * Adapts ContactDetailsRestClient to the DynamicFormRestClient interface, so shared form code
 * fetches and submits the contact-details form through these Retrofit calls.
 */
package com.renmero.mobile.android.feature.contactdetails.data.datasource.network

import com.renmero.mobile.android.lib.contactdetails.data.network.DynamicFormRestClient
import com.renmero.mobile.android.lib.contactdetails.data.network.dto.DynamicCompletedFormDto

class ContactDetailsDynamicFormRestClient(
    private val contactDetailsRestClient: ContactDetailsRestClient
) : DynamicFormRestClient {

    override fun fetchForm() = contactDetailsRestClient.getDynamicForm()

    /**
     * The completed form is sent unchanged as the PUT body.
     */
    override fun submitForm(dynamicCompletedFormDto: DynamicCompletedFormDto) =
        contactDetailsRestClient.saveDynamicForm(dynamicCompletedFormDto)
}
