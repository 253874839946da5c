package com.renmero.mobile.android.feature.checkout.summary.ui.mapper

import android.content.res.Resources

/**
 * Holds the Resources it is given as its only state.
 */
class ExtendedTaCPresentationMapper(
    private val resources: Resources,
)
