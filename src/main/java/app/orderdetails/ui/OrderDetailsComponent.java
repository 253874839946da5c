/*
 * An interface type that declares no methods of its own.
 */
package app.orderdetails.ui;

public interface OrderDetailsComponent {
}
