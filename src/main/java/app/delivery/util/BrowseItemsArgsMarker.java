/*
 * Empty class whose only shown use is as BrowseItemsDirections' constructor parameter type.
 */
package app.delivery.util;

public class BrowseItemsArgsMarker {
}
