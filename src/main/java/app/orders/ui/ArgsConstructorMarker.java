package app.orders.ui;

/**
 * Marker parameter type for the extra {@link OrdersToAuthenticationDirections} constructor.
 */
@SuppressWarnings("unused")
public class ArgsConstructorMarker {}
