/*
 * Marker interface with no members; implementing it only adds the type.
 */
package app.checkout.payment.epoxy;

public interface SummaryRowMarker {
}
