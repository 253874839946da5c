/*
 * Domain model carrying the parsed Uri for changing credentials, built by the DTO mapper.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.domain.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
@StabilityInferred(parameters = 0)
data class SsoChangeCredentialsDetails(
    val uri: Uri
)
