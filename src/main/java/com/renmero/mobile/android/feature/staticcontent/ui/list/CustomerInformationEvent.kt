/*
 * Actions the customer information list can emit: one object for each fixed contact or settings
 * entry, plus a selection event for static content.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list

import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent

internal sealed class CustomerInformationEvent {
    object PhoneUsEvent : CustomerInformationEvent()
    object EmailUsEvent : CustomerInformationEvent()
    object ChatEvent : CustomerInformationEvent()
    object ContactUsEvent : CustomerInformationEvent()
    object PrivacyPolicy : CustomerInformationEvent()
    object ConsentPreferences : CustomerInformationEvent()
    object OpenSourceEvent : CustomerInformationEvent()
    /**
     * The only event that carries data: the static content item the user chose.
     */
    data class CustomerInformationSelected(val customerInformation: StaticContent) : CustomerInformationEvent()
}
