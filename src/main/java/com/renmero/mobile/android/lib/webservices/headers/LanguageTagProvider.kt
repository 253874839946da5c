package com.renmero.mobile.android.lib.webservices.headers

import com.renmero.mobile.android.core.locale.LocaleProvider
import javax.inject.Inject

/**
 * Gives the app's current locale as a BCP 47 language tag for the Accept-Language header.
 */
class LanguageTagProvider @Inject constructor(private val localeProvider: LocaleProvider) {
    fun get(): String = localeProvider().toLanguageTag()
}
