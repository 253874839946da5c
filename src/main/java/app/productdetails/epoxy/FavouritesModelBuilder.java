package app.productdetails.epoxy;

/**
 * Return type of the favourites and lists model's builder-style setters.
 */
@SuppressWarnings("unused")
public interface FavouritesModelBuilder {
}
