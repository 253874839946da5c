/*
 * Marker type with no members; the card model's setters return it so calls can be chained.
 */
package app.card.model;

public interface CardContract {
}
