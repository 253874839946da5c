/*
 * Builds a ViewModelProvider for the order details screen from the injected ViewModelStoreOwner
 * and an OrderDetailsViewModel ViewModelFactory. This is the kind of provider that
 * OrderDetailsViewModelFactory reads to get its view model.
 */
package app.orderdetails.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.di.ViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsViewModelProviderFactory implements Factory {
    public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;
    public final Provider<ViewModelFactory<OrderDetailsViewModel>> viewModelFactoryProvider;

    public OrderDetailsViewModelProviderFactory(Provider<ViewModelStoreOwner> provider, Provider<ViewModelFactory<OrderDetailsViewModel>> provider2) {
        this.viewModelStoreOwnerProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public Object get() {
        // Both providers are read before either null check runs, so an exception thrown by a
        // provider's own get comes first.
        ViewModelStoreOwner viewModelStoreOwner = this.viewModelStoreOwnerProvider.get();
        ViewModelFactory<OrderDetailsViewModel> viewModelFactory = this.viewModelFactoryProvider.get();
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // A new ViewModelProvider is made per call. View models live in the owner's store, so
        // providers over the same owner return the same instance.
        return new ViewModelProvider(viewModelStoreOwner, viewModelFactory);
    }
}
