/*
 * Wraps a financing provider id in an inline value class made Parcelable by Parcelize. It stands
 * apart from the Reference hierarchy.
 */
package com.renmero.mobile.android.core.common.reference

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.android.parcel.Parcelize

@Parcelize
@JvmInline
value class FinancingProviderReference(val id: String) : Parcelable {

    /**
     * For id "p1", toString gives "FinancingProviderReference(id=p1)".
     */
    override fun toString(): String = formatId(id)

    companion object {
        private fun formatId(id: String): String = "FinancingProviderReference(id=$id)"
    }
}
