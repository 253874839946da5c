/*
 * Two icon size choices, S and M, in that order.
 */
package com.renmero.mobile.android.core.ui.salt.button.enums

enum class SaltIconSize {
    S,
    M,
}
