/*
 * An empty class that declares no state and no methods.
 */
package app.checkout.walk.port

class CheckoutWalkHelper {
}
