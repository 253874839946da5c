/*
 * Parcelable wrapper around NorvoLixItem entries; empty lists and duplicates are accepted.
 */
package com.renmero.mobile.android.lib.norvolix.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NorvoLixState(
    val items: List<NorvoLixItem>
) : Parcelable
