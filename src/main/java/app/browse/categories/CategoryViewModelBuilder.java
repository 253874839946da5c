/*
 * Return type of CategoryEpoxyViewModel's setters; it declares no methods of its own.
 */
package app.browse.categories;

public interface CategoryViewModelBuilder {
}
