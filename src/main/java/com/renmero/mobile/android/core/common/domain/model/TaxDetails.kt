/*
 * Parcelable tax breakdown holding a subtotal, an optional note and its list of taxes; the
 * companion builds a copy with a new note.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class TaxDetails(
    val subTotal: Money,
    val note: CharSequence?,
    val taxes: List<Tax>,
) : Parcelable {
    companion object {
        /**
         * Keeps subtotal and taxes and swaps only the note, which accepts the string because the
         * note is typed as a CharSequence.
         */
        fun withNote(
            details: TaxDetails,
            string: AlternatePronunciationString,
        ) = TaxDetails(details.subTotal, string, details.taxes)
    }
}
