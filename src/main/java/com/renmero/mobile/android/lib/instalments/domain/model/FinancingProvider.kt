/*
 * Parcelable record linking a provider reference and an optional name to the references of the
 * financing plans it offers.
 */
package com.renmero.mobile.android.lib.instalments.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import com.renmero.mobile.android.core.common.reference.FinancingProviderReference
import kotlinx.android.parcel.Parcelize

/**
 * planIds is never null, but it may be empty.
 */
@Parcelize
data class FinancingProvider(
    val id: FinancingProviderReference,
    val name: String?,
    val planIds: List<FinancingPlanReference>,
) : Parcelable
