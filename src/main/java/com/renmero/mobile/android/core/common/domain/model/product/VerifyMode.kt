/*
 * Closed set of verification modes: three carry no data, while Url carries a link.
 */
package com.renmero.mobile.android.core.common.domain.model.product

sealed class VerifyMode {
    data object Underage : VerifyMode()
    data object Tickbox : VerifyMode()
    data object Login : VerifyMode()
    /**
     * Calling Url() with no argument falls back to the built-in link.
     */
    data class Url(val url: String = "https://en.wikipedia.org/wiki/Legal_drinking_age") : VerifyMode()
}
