/*
 * Supplies GetDeliveryChannelUseCase instances. On every get call it reads a
 * DeliveryChannelRepository and a PassRepository from two providers and passes both to the use
 * case constructor, channel repository first.
 */
package app.card.binding;

import app.browse.passes.PassRepository;
import app.card.provider.DeliveryChannelRepository;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<GetDeliveryChannelUseCase> {
    public final Provider<DeliveryChannelRepository> deliveryChannelRepositoryProvider;
    public final Provider<PassRepository> passRepositoryProvider;

    public PresenterFactory(Provider<DeliveryChannelRepository> provider, Provider<PassRepository> provider2) {
        this.deliveryChannelRepositoryProvider = provider;
        this.passRepositoryProvider = provider2;
    }

    @Override
    public GetDeliveryChannelUseCase get() {
        return new GetDeliveryChannelUseCase(this.deliveryChannelRepositoryProvider.get(), this.passRepositoryProvider.get());
    }
}
