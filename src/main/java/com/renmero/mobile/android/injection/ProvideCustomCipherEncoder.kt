/*
 * Adapts the webservices encoder into a ByteArray-to-String function object, shared through the
 * single ENCODER instance so callers can pass a plain function type.
 */
package com.renmero.mobile.android.injection

import com.renmero.mobile.android.lib.webservices.utils.encoder

internal class ProvideCustomCipherEncoder : Function1<ByteArray, String> {
  override operator fun invoke(rawInput: ByteArray): String = encoder(rawInput)

  companion object {
    val ENCODER: (ByteArray) -> String = ProvideCustomCipherEncoder()
  }
}
