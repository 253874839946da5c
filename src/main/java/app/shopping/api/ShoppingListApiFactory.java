/*
 * Dagger factory that builds a ShoppingListApi from the list service and five mappers, resolving
 * all six providers on each get().
 */
package app.shopping.api;

import app.shopping.api.service.ListDtoMapper;
import app.shopping.api.service.ProductItemMapper;
import app.shopping.api.service.ShoppingListDtoMapper;
import app.shopping.api.service.UnavailableItemsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListApiFactory implements Factory {
    public final Provider<UnavailableItemsMapper> mapperProvider;
    public final Provider<ShoppingListDtoMapper> validatorProvider;
    public final Provider<ListDtoMapper> policyProvider;
    public final Provider<ShoppingListDtoMapper> gatewayProvider;
    public final Provider<ProductItemMapper> converterProvider;
    public final Provider<ShoppingListService> retrofitProvider;

    /**
     * Two parameters share the type Provider<ShoppingListDtoMapper>: provider2 goes to
     * gatewayProvider and provider4 to validatorProvider. Swapping them would still compile.
     */
    public ShoppingListApiFactory(Provider<ShoppingListService> provider, Provider<ShoppingListDtoMapper> provider2,
                                  Provider<UnavailableItemsMapper> provider3, Provider<ShoppingListDtoMapper> provider4,
                                  Provider<ProductItemMapper> provider5, Provider<ListDtoMapper> provider6) {
        this.retrofitProvider = provider;
        this.gatewayProvider = provider2;
        this.mapperProvider = provider3;
        this.validatorProvider = provider4;
        this.converterProvider = provider5;
        this.policyProvider = provider6;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order, not the field declaration order.
        // gatewayProvider must stay second and validatorProvider fourth, because the compiler
        // cannot catch a swap of the two same-typed mappers.
        return new ShoppingListApi(this.retrofitProvider.get(), this.gatewayProvider.get(), this.mapperProvider.get(),
                this.validatorProvider.get(), this.converterProvider.get(), this.policyProvider.get());
    }
}
