/*
 * Pairs a Joda Money amount with a ReferenceProductType tag; @Parcelize generates the Parcelable
 * code for both fields.
 */
package com.renmero.mobile.android.core.common.domain.model.product

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.ReferenceProductType
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class ReferencePrice(val value: Money, val type: ReferenceProductType) : Parcelable
