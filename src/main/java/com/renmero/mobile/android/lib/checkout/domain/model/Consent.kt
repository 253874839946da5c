/*
 * Parcelable consent text: optional text before and after an optional link whose label and target
 * are required.
 */
package com.renmero.mobile.android.lib.checkout.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Consent(
    val preLinkText: String?,
    val link: Link?,
    val postLinkText: String?
) : Parcelable {
    @Parcelize
    data class Link(val linkText: String, val link: String) : Parcelable
}
