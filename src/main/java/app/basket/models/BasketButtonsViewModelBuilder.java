package app.basket.models;

/**
 * Builder interface for {@link BasketButtonsViewModel}.
 */
public interface BasketButtonsViewModelBuilder {
}
