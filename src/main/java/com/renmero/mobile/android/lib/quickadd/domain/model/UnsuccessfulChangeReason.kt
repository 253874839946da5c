/*
 * Reasons a quick add quantity change could not be made as asked.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

enum class UnsuccessfulChangeReason {
    LIMITED_AVAILABILITY,
    OUT_OF_STOCK,
    TIME_RESTRICTION,
    EXCEEDED_MAX_QUANTITY
}
