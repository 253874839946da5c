/*
 * Implements the nested AlternatePronunciationString.Factory interface, whose create method takes
 * a CharSequence string and an alternate pronunciation String on each call.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AlternatePronunciationString_Factory_Impl implements AlternatePronunciationString.Factory {
  @Override
  public final AlternatePronunciationString create(CharSequence string, String alternatePronunciation) {
    throw null;
  }

}
