/*
 * Pairs an autocomplete entry's name with its id; it is Serializable.
 */
package com.renmero.mobile.android.lib.address.ui.model

import java.io.Serializable

data class AutoCompleteResult(
    val name: String,
    val id: String,
) : Serializable
