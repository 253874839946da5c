/*
 * Three states of the order button: add, add to another order, or unable.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

enum class OrderButtonState {
    ADD_TO_ORDER,
    ADD_TO_OTHER_ORDER,
    UNABLE_TO_ADD
}
