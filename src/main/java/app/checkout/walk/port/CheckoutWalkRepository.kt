/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package app.checkout.walk.port

interface CheckoutWalkRepository {
}
