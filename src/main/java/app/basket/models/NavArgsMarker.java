package app.basket.models;

// Marker type taken by the navigation direction constructors.
public class NavArgsMarker {
}
