package com.renmero.mobile.android.core

import android.content.ContentResolver
import com.renmero.mobile.android.core.testing.OpenForTesting

/**
 * Keeps the injected ContentResolver and hands it to the page view reporter, which reads the font scale.
 */
@OpenForTesting
class GetDeviceFontSizeUseCase(
    private val contentResolver: ContentResolver
) {
    fun getContentResolver(): ContentResolver = contentResolver
}
