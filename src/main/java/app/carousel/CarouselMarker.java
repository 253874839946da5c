/*
 * Marker type with no members that the carousel model's setters return.
 */
package app.carousel;

public interface CarouselMarker {}
