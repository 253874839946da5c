/*
 * Wraps a Context for callers and adds no behaviour of its own.
 */
package com.renmero.mobile.android.core.common.ui

import android.content.Context

class SpannableProvider(
    val context: Context
)
