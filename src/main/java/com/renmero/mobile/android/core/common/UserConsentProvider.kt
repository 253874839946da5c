/*
 * Supplies a consent value as a nullable String.
 */
package com.renmero.mobile.android.core.common

interface UserConsentProvider {
    fun getConsent(): String?
}
