/*
 * Decrypts a string with AES, keyed by the MD5 digest of the application id's first three
 * dot-separated parts joined without separators; the input goes through the decoder before
 * decryption and the decrypted text goes through it again.
 */
package com.renmero.mobile.android.lib.webservices.utils

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class CustomCipher(private val encoder: ((String) -> ByteArray), private val decoder: ((String) -> ByteArray)) {
    fun decrypt(input: String, applicationId: String): String {
        val applicationIdItems = applicationId.split(".")
        // Fewer than three parts gives no key, so decrypt returns an empty string, as it does for
        // empty input; for "a.b.c.d" the key material is "abc", whose 16-byte MD5 digest makes an
        // AES-128 key.
        val key: ByteArray? = if (applicationIdItems.isNotEmpty() && applicationIdItems.size >= 3) {
            var medata = ""
            for (index in applicationIdItems.indices) {
                if (index < 3) {
                    medata += applicationIdItems[index]
                }
            }
            val digest = MessageDigest.getInstance("MD5")
            digest.digest(medata.toByteArray())
        } else {
            null
        }

        if (key != null && input.isNotEmpty()) {
            val source = decoder(input)
            val secretKeySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            val  encrypted= cipher.doFinal(source)
            val encryptedString = String(encrypted)
            val decoded = decoder(encryptedString)
            return String(decoded)
        }
        return ""
    }
}
