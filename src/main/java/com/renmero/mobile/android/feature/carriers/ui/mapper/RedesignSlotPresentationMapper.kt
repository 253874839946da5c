/*
 * Declares an empty mapper class with no members or state.
 */
package com.renmero.mobile.android.feature.carriers.ui.mapper

class RedesignSlotPresentationMapper {
}
