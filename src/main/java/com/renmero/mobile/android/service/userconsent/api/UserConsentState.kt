/*
 * Models the consent banner flow in three states: not displayed, displayed, and completed.
 */
package com.renmero.mobile.android.service.userconsent.api

sealed interface UserConsentState {

    data object ConsentBannerNotDisplayed : UserConsentState

    data object ConsentBannerDisplayed : UserConsentState

    data object ConsentProcessCompleted : UserConsentState
}
