package app.shopping.views;

/**
 * A Builder interface for {@link ShoppingListsListViewEmptyModel}.
 */
public interface ShoppingListsListViewEmptyModelBuilder {
}
