/*
 * Supplies Locale.ENGLISH on every call; the success-content lambda feeds it into
 * MoneyPresentationFormatter.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.locale.LocaleProvider
import java.util.Locale

internal class ComposableSingletonsProductDetailsSuccessContentLocaleProvider : LocaleProvider {
    override fun invoke(): Locale = Locale.ENGLISH
}
