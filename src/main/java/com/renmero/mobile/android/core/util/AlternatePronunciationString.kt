/*
 * A CharSequence that acts as its written text for length, indexing, slicing and toString, while
 * carrying a separate pronounced form that pronunciationOrSelf and accessibilityDelegate hand to
 * accessibility.
 */
package com.renmero.mobile.android.core.util

import dagger.assisted.AssistedFactory

/**
 * String containing [asWritten] and [asPronounced] versions
 *
 * @param asWritten written form of the string.
 * @param asPronounced string to be pronounced, used for accessibility support
 */
class AlternatePronunciationString(
    val asPronounced: CharSequence,
    val asWritten: String,
) : CharSequence {
    override val length: Int
        get() = asWritten.length

    override fun get(index: Int): Char = asWritten[index]

    override fun toString() = asWritten

    /**
     * The hash mixes both forms, matching equals, so equal written text with different
     * pronunciations gives unequal values.
     */
    override fun hashCode(): Int {
        var result = asWritten.hashCode()
        result = 31 * result + asPronounced.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlternatePronunciationString) return false
        if (asWritten != other.asWritten) return false
        if (asPronounced != other.asPronounced) return false
        return true
    }

    /**
     * Returns a plain slice of the written text, so the pronounced form is dropped.
     */
    override fun subSequence(startIndex: Int, endIndex: Int) = asWritten.subSequence(startIndex, endIndex)

    /**
     * Dagger assisted factory: callers supply both forms at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(asPronounced: CharSequence, asWritten: String): AlternatePronunciationString
    }
}
