/*
 * Encodes a string with ZXing at error-correction level L and scales each module into a square
 * block. The result is drawn into a bitmap about half the screen's shorter side and returned as a
 * BitmapDrawable. All work runs on the computation dispatcher inside runCatching, so encoding or
 * argument errors come back as a failed Result. Cancellation is rethrown so coroutine cancellation
 * still propagates to the caller.
 */
package com.renmero.mobile.android.lib.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

class QrCodeGeneratorImpl(
    private val context: Context,
    private val dispatchers: AppCoroutinesDispatchers,
) : QrCodeGenerator {

    override suspend fun generateQrCode(contents: String): Result<BitmapDrawable> = runCatching {
        withContext(dispatchers.computationDispatcher) {
            val smallerDimension: Int = with(context.resources.displayMetrics) {
                min(widthPixels, heightPixels)
            }

            // The target edge is half the shorter screen side; for example, a 1080 x 2340 screen
            // gives 540 px.
            val finalSize = smallerDimension / 2

            if (contents.isEmpty()) throw IllegalArgumentException("Found empty contents")

            if (finalSize < 0) throw IllegalArgumentException("Requested dimensions are too small: ${finalSize}x$finalSize")

            val inputMatrix = Encoder.encode(contents, ErrorCorrectionLevel.L).matrix
                ?: throw IllegalStateException()
            var inputWidth = inputMatrix.width
            var inputHeight = inputMatrix.height
            // quiet zone of four modules on each side
            val qrWidth = inputWidth + (4 shl 1)
            val qrHeight = inputHeight + (4 shl 1)
            // The output is never smaller than the padded code, so on a small screen each module
            // still gets at least one pixel.
            val outputWidth = max(finalSize, qrWidth)
            val outputHeight = max(finalSize, qrHeight)
            // This is the integer scale per module and is always at least 1. For example, a
            // 21-module code has a padded width of 29, so a 540 px target gives 540 / 29 = 18.
            val multiple = min(outputWidth / qrWidth, outputHeight / qrHeight)

            // Centres the scaled code. With 21 modules at 18 px, the padding is (540 - 378) / 2 =
            // 81 px per side, which covers the four-module quiet zone of 72 px.
            val leftPadding = (outputWidth - inputWidth * multiple) / 2
            val topPadding = (outputHeight - inputHeight * multiple) / 2
            val outputBitMatrix = BitMatrix(outputWidth, outputHeight)

            var outputY: Int = topPadding
            var inputY: Int = 0
            while (inputY < inputHeight) {
                var outputX: Int = leftPadding
                var inputX: Int = 0
                while (inputX < inputWidth) {
                    if (inputMatrix[inputX, inputY] == 1.toByte()) {
                        // fills one module as a multiple x multiple square
                        outputBitMatrix.setRegion(outputX, outputY, multiple, multiple)
                    }
                    ++inputX
                    outputX += multiple
                }
                ++inputY
                outputY += multiple
            }

            inputWidth = outputBitMatrix.width
            inputHeight = outputBitMatrix.height

            // Copies the bit matrix into ARGB pixels row by row. outputY holds each row's start
            // offset in the flat array and advances by the width.
            val pixels = IntArray(inputWidth * inputHeight)
            outputY = 0
            inputY = 0
            while (inputY < inputHeight) {
                var outputX: Int = outputY
                var inputX: Int = 0
                while (inputX < inputWidth) {
                    pixels[outputX] = if (outputBitMatrix[inputX, inputY]) Color.BLACK else Color.WHITE
                    ++inputX
                    ++outputX
                }
                ++inputY
                outputY += inputWidth
            }
            val bitmap: Bitmap = Bitmap.createBitmap(inputWidth, inputHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, inputWidth, 0, 0, inputWidth, inputHeight)
            BitmapDrawable(context.resources, bitmap)
        }
    }.onFailure { if (it is CancellationException) throw it }
}
