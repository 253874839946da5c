/*
 * Empty type; passing one selects the second, no-op constructor of each action class.
 */
package app.search.results;

public class ConstructorMarker {
}
