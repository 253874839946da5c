/*
 * Parcelable pairing of a money amount with a taxation that may be null.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.Taxation
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class TaxationMoney(
    val money: Money,
    val taxation: Taxation?,
) : Parcelable
