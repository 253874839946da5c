/*
 * Use case whose only dependency is the ExternalContactManagementRepository it receives through
 * its constructor.
 */
package com.renmero.mobile.android.feature.contactdetails.domain

import com.renmero.mobile.android.feature.contactdetails.data.ExternalContactManagementRepository

class GetExternalContactManagementUrlUseCase(
    private val externalContactManagementRepository: ExternalContactManagementRepository,
)
