/*
 * Holds a UriParser passed in at construction and declares no members of its own.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.UriParser

@OpenForTesting
class SsoWebViewProvider(private val uriParser: UriParser)
