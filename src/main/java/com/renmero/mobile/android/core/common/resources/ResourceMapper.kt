package com.renmero.mobile.android.core.common.resources

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Gives the app's resources through its context (the pharmacy badge reads its flag there).
 */
class ResourceMapper @Inject constructor(@ApplicationContext val context: Context)
