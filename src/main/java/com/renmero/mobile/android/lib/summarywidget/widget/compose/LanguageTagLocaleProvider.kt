package com.renmero.mobile.android.lib.summarywidget.widget.compose

import com.renmero.mobile.android.core.locale.LocaleProvider

import java.util.Locale

// Resolves the locale from a language tag, falling back to the default locale when the tag is empty or unavailable.
class LanguageTagLocaleProvider(private val languageTag: String) : LocaleProvider {
    override fun invoke(): Locale {
        if (languageTag.isEmpty()) {
            return Locale.getDefault()
        }
        val locale = Locale.forLanguageTag(languageTag)
        val availableLocales = Locale.getAvailableLocales()
        // A tag with no parsable language, or a locale not installed on the device, falls back to
        // the default.
        return if (locale.language.isNotEmpty() && locale in availableLocales) locale else Locale.getDefault()
    }
}
