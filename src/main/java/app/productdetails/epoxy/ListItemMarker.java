package app.productdetails.epoxy;

/**
 * Empty marker interface.
 */
public interface ListItemMarker {
}
