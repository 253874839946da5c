package app.shopping.api;

import app.shopping.api.service.ListDtoMapper;
import app.shopping.api.service.ProductItemMapper;
import app.shopping.api.service.ShoppingListDtoMapper;
import app.shopping.api.service.UnavailableItemsMapper;

import q0.b.c;

import u0.a.a;

public final class ShoppingListApiFactory implements c {
    public final a<UnavailableItemsMapper> mapperProvider;
    public final a<ShoppingListDtoMapper> validatorProvider;
    public final a<ListDtoMapper> policyProvider;
    public final a<ShoppingListDtoMapper> gatewayProvider;
    public final a<ProductItemMapper> converterProvider;
    public final a<ShoppingListService> retrofitProvider;

    /**
     * provider2 and provider4 are both ShoppingListDtoMapper providers; the compiler cannot tell
     * them apart, so swapping them at the call site goes unnoticed.
     */
    public ShoppingListApiFactory(a<ShoppingListService> provider, a<ShoppingListDtoMapper> provider2,
                                  a<UnavailableItemsMapper> provider3, a<ShoppingListDtoMapper> provider4,
                                  a<ProductItemMapper> provider5, a<ListDtoMapper> provider6) {
        this.retrofitProvider = provider;
        this.gatewayProvider = provider2;
        this.mapperProvider = provider3;
        this.validatorProvider = provider4;
        this.converterProvider = provider5;
        this.policyProvider = provider6;
    }

    @Override
    public Object get() {
        // Argument order must match the ShoppingListApi constructor: provider2 goes second,
        // provider4 fourth.
        return new ShoppingListApi(this.retrofitProvider.get(), this.gatewayProvider.get(), this.mapperProvider.get(),
                this.validatorProvider.get(), this.converterProvider.get(), this.policyProvider.get());
    }
}
