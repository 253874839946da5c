/*
 * An empty interface, used as the return type of MissingItemsMessageViewModel.message.
 */
package app.shoppinglists.missingitems;

public interface MissingItemsMessageModelBuilder {
}
