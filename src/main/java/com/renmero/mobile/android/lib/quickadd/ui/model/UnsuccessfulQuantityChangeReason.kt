/*
 * Quick add UI reasons a quantity change was not made as asked.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

enum class UnsuccessfulQuantityChangeReason {
    OUT_OF_STOCK,
    LIMITED_AVAILABILITY,
    TIME_SLOT_NOT_STARTED,
    MAX_QUANTITY_EXCEEDED
}
