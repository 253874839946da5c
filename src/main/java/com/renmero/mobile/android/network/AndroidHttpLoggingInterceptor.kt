/*
 * Guesses whether a body buffer is readable text. It copies at most the first 64 bytes, leaving
 * the buffer unread, and scans up to 16 code points; any control character that is not whitespace
 * means binary.
 */
package com.renmero.mobile.android.network

import java.io.EOFException
import okio.Buffer

fun Buffer.isPlaintext(): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = size.coerceAtMost(64)
        copyTo(prefix, 0, byteCount)
        for (i in 0..15) {
            if (prefix.exhausted()) break
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
