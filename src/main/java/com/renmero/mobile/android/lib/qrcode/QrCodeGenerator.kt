/*
 * A contract for turning a string into a QR code drawable, with failures wrapped in a Result.
 */
package com.renmero.mobile.android.lib.qrcode

import android.graphics.drawable.BitmapDrawable

interface QrCodeGenerator {
    suspend fun generateQrCode(contents: String): Result<BitmapDrawable>
}
