package com.renmero.mobile.android.feature.address.map.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.LanguageTag

@StabilityInferred(parameters = 0)
class GeocodedAddressMapper(private val languageTag: LanguageTag)
