/*
 * Adapts the webservices decoder into a String-to-ByteArray function object, shared through the
 * single DECODER instance so callers can pass a plain function type.
 */
package com.renmero.mobile.android.injection

import com.renmero.mobile.android.lib.webservices.utils.decoder

internal class ProvideCustomCipherDecoder : Function1<String, ByteArray> {
  override operator fun invoke(rawInput: String): ByteArray = decoder(rawInput)

  companion object {
    val DECODER: (String) -> ByteArray = ProvideCustomCipherDecoder()
  }
}
