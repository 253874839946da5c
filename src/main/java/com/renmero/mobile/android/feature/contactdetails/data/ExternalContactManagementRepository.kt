/*
 * Holds an ExternalContactManagementUrlRestClient, received through its constructor and kept
 * private, for the external contact-details URL endpoint.
 */
package com.renmero.mobile.android.feature.contactdetails.data

import com.renmero.mobile.android.feature.contactdetails.data.datasource.network.ExternalContactManagementUrlRestClient

class ExternalContactManagementRepository(
    private val restClient: ExternalContactManagementUrlRestClient,
)
