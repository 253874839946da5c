/*
 * Implements the details factory interface by creating a HomeDeliveryCardView.DetailsModel from
 * heading, description and tag, in that order.
 */
package order.details.cards;

public final class DetailsModelFactory implements HomeDeliveryCardView.DetailsModel.DetailsFactory {
    @Override
    public HomeDeliveryCardView.DetailsModel create(CharSequence heading, CharSequence description, CharSequence tag) {
        return new HomeDeliveryCardView.DetailsModel(heading, description, tag);
    }
}
