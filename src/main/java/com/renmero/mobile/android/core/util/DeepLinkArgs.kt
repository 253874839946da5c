/*
 * Pairs a deep-link Uri with an untyped parameter map.
 */
package com.renmero.mobile.android.core.util

import android.net.Uri

data class DeepLinkArgs(val uri: Uri, val params: HashMap<*, *>)
