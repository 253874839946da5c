/*
 * Injectable, Dagger-reusable mapper that only holds a window size provider and declares no
 * methods.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.ui.WindowSizeProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import dagger.Reusable
import javax.inject.Inject

@OpenForTesting
@Reusable
class EventMediaPresentationMapper @Inject constructor(
    private val windowSizeProvider: WindowSizeProvider
)
