/*
 * Holds one resolved Locale, handed out by invoke, that refresh rebuilds from the language-code
 * string resource. A tag is used only if it exactly matches an installed locale, and otherwise the
 * default locale is used.
 */
package com.renmero.mobile.android.service.locale.lib

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.locale.LocaleProvider
import java.util.Locale
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class LocaleManager(
    private val resources: Resources,
) : LocaleProvider, LocaleRefresher {

    /**
     * This must be declared above currentLocale, because initializers run in order and
     * resolveLocale reads it.
     */
    private val availableLocales: Array<Locale> = Locale.getAvailableLocales()
    private var currentLocale: Locale = resolveLocale(resources.getString(R.string.current_iso_language_code))

    override fun refresh() {
        currentLocale = resolveLocale(resources.getString(R.string.current_iso_language_code))
    }

    private fun resolveLocale(languageTag: String): Locale {
        if (languageTag.isEmpty()) return Locale.getDefault()
        val locale = Locale.forLanguageTag(languageTag)
        // An ill-formed tag parses to an empty language. Equality also compares country and
        // variant, so en-GB is rejected when only en is listed.
        if (locale.language.isNotEmpty() && locale in availableLocales) return locale
        return Locale.getDefault()
    }

    override fun invoke(): Locale {
        return currentLocale
    }
}
