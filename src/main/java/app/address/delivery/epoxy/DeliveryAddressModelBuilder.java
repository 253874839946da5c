package app.address.delivery.epoxy;

/**
 * Builder type returned by the setters of {@link DeliveryAddressViewModel2}.
 */
public interface DeliveryAddressModelBuilder {}
