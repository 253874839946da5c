/*
 * Bundles the psp's web URL with its success, error and cancelled redirects; @Parcelize lets it
 * travel in a Bundle.
 */
package com.renmero.mobile.android.core.common.ui.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PspWeb3DSChallenge(
    val psp: String,
    val pspWebUrl: String,
    val successRedirect: String,
    val successParam: String,
    val errorRedirect: String,
    val cancelledRedirect: String,
) : Parcelable
