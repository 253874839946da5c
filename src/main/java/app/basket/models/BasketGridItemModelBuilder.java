package app.basket.models;

/**
 * Builder interface for {@link BasketGridItemModel}.
 */
public interface BasketGridItemModelBuilder {
}
