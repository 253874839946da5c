package app.orderchanges.ui;

/* Type returned by the setters of UnavailableItemDetailViewModel. */
public interface UnavailableItemMarker {
}
