package com.renmero.mobile.android.core.util

// returns [AlternatePronunciationString.asPronounced] for an [AlternatePronunciationString],
// otherwise the sequence itself
fun CharSequence.pronunciationOrSelf(): CharSequence {
    // Any other sequence is read aloud as written.
    return when (this) {
        is AlternatePronunciationString -> asPronounced
        else -> this
    }
}

// custom a11y delegate for an [AlternatePronunciationString], null for any other sequence
fun CharSequence?.accessibilityDelegate(): CustomTextAccessibilityDelegate? {
    // Returning null leaves other text without a custom delegate.
    return if (this is AlternatePronunciationString) {
        CustomTextAccessibilityDelegate(asPronounced)
    } else {
        null
    }
}
