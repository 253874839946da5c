/*
 * Supplies a Locale when called like a function.
 */
package com.renmero.mobile.android.core.locale

import java.util.Locale

interface LocaleProvider {
    operator fun invoke(): Locale
}
