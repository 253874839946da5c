/*
 * Holds one mutable animation flag, exposed as a plain Java field by @JvmField.
 */
package com.renmero.mobile.core.basket

class BasketAnimationUtil {
    @JvmField
    var isAnimating: Boolean = false
}
