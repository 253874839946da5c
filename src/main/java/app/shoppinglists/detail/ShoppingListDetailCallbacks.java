/*
 * Declares no members; the header model's text setters return this type.
 */
package app.shoppinglists.detail;

public interface ShoppingListDetailCallbacks {
}
