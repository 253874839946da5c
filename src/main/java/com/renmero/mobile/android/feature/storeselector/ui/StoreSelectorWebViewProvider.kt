/*
 * Bundles Resources with a URL validator, both public, and exposes the injected regex validator
 * only through the StoreSelectorUrlValidator interface type.
 */
package com.renmero.mobile.android.feature.storeselector.ui

import android.content.res.Resources

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.RegexStoreSelectorUrlValidator
import com.renmero.mobile.android.feature.storeselector.domain.urlvalidator.StoreSelectorUrlValidator

@OpenForTesting
open class StoreSelectorWebViewProvider(
    val resources: Resources,
    urlValidator: RegexStoreSelectorUrlValidator,
) {
    val urlValidator: StoreSelectorUrlValidator = urlValidator
}
