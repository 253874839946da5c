/*
 * Creates an AlternatePronunciationString that pairs the text to display with an alternate string,
 * both passed through by name.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.util.AlternatePronunciationString

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_5 :
    AlternatePronunciationString.Factory {
    override fun createAlternatePronunciationString(
        displayString: CharSequence,
        alternateString: String
    ): AlternatePronunciationString = AlternatePronunciationString(
        displayString = displayString,
        alternateString = alternateString
    )
}
