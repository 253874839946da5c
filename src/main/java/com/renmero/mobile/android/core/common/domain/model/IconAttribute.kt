/*
 * A parcelable pair of an icon string and its label.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconAttribute(
    val icon: String,
    val label: String,
) : Parcelable {

}
