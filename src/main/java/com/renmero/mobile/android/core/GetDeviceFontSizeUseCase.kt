package com.renmero.mobile.android.core

import android.content.ContentResolver
import com.renmero.mobile.android.core.testing.OpenForTesting

/**
 * Keeps the injected ContentResolver; the class declares no other members.
 */
@OpenForTesting
class GetDeviceFontSizeUseCase(
    private val contentResolver: ContentResolver
)
