package app.productdetails.epoxy;

/**
 * Return type of the catalogue section model's builder-style setters.
 */
@SuppressWarnings("unused")
public interface CatalogueSectionBuilder {
}
