/*
 * Wraps a financing plan id in an inline value class made Parcelable by Parcelize. It does not
 * extend Reference.
 */
package com.renmero.mobile.android.core.common.reference

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class FinancingPlanReference(val id: String) : Parcelable {

    /**
     * For id "42", toString gives "FinancingPlanReference(id=42)".
     */
    override fun toString(): String = formatId(id)

    companion object {
        private fun formatId(id: String): String = "FinancingPlanReference(id=$id)"
    }
}
