/*
 * Implements the address card factory interface by building a MapCardView.AddressCardModel,
 * passing the five arguments straight through in the same order.
 */
package order.details.cards;

public final class AddressCardModelFactory implements MapCardView.AddressCardModel.AddressCardFactory {
    @Override
    public MapCardView.AddressCardModel create(CharSequence text, MapCardView.AddressCardModel.MapAddress mapAddress, boolean flag, CharSequence secondaryText, CharSequence tertiaryText) {
        return new MapCardView.AddressCardModel(text, mapAddress, flag, secondaryText, tertiaryText);
    }
}
