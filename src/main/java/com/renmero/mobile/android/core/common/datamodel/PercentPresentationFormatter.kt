/*
 * Injectable class whose only member is a public locale provider.
 */
package com.renmero.mobile.android.core.common.datamodel

import com.renmero.mobile.android.core.locale.LocaleProvider
import javax.inject.Inject

class PercentPresentationFormatter @Inject constructor(
    val localeProvider: LocaleProvider,
)
