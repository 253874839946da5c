/*
 * Records which contact channels are available, the contact URL, and the entries to list.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list

internal data class CustomerInformationData(
    val hasPhone: Boolean,
    val hasEmail: Boolean,
    val hasChat: Boolean,
    val hasPrivacyPolicyUrl: Boolean,
    val contactUsUrl: String?,
    val contents: List<Any>
)
