package com.renmero.mobile.android.feature.authentication.sso.login.domain

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.UriUtils

/**
 * OpenForTesting keeps this class open so tests can subclass or mock it.
 */
@OpenForTesting
open class SsoLoginDetailsFactory(
    protected val uriUtils: UriUtils
)
