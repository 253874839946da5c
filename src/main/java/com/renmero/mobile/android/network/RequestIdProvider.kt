/*
 * Singleton exposing the ConsentedPreferencesStore into which RequestIdInterceptor writes response
 * request ids.
 */
package com.renmero.mobile.android.network

import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import javax.inject.Singleton

@Singleton
class RequestIdProvider(val consentedPreferencesStore: ConsentedPreferencesStore)
