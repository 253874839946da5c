/*
 * Wraps one flag read from the Intent that launched the screen.
 */
package app.booking.checkout.model

import android.content.Intent

data class CheckoutWalkParam(
    val checkingOut: Boolean
) {
    /**
     * If the "CheckoutWalk" extra is absent, the flag is false.
     */
    constructor(intent: Intent) : this(intent.getBooleanExtra("CheckoutWalk", false))
}
