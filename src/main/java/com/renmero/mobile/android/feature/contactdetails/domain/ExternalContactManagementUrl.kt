/*
 * Domain value pairing the contact-details URL with its redirect URL.
 */
package com.renmero.mobile.android.feature.contactdetails.domain

class ExternalContactManagementUrl(val contactDetailUrl: String, val contactDetailRedirectUrl: String)
