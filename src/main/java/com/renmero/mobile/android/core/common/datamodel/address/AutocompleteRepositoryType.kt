/*
 * Selects the autocomplete repository: one for addresses, one for click-and-collect.
 */
package com.renmero.mobile.android.core.common.datamodel.address

enum class AutocompleteRepositoryType {
    ADDRESSES,
    CLICK_AND_COLLECT,
}
