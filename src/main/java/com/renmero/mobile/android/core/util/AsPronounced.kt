package com.renmero.mobile.android.core.util

/**
 * The text to be pronounced: the pronounced form of an [AlternatePronunciationString], any other
 * text as it is written.
 */
val CharSequence.asPronounced: CharSequence
    get() = (this as? AlternatePronunciationString)?.asPronounced ?: this
