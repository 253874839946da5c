package app.shopping.views;

/**
 * A Builder interface for {@link ShoppingListsListViewModel}.
 */
public interface ShoppingListsListViewModelBuilder {
}
