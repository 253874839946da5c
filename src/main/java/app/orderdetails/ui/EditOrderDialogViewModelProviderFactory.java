/*
 * Builds a ViewModelProvider for the edit order dialog from the injected ViewModelStoreOwner and
 * an OrderPreferencesHolder ViewModelFactory. This is the kind of provider that
 * EditOrderDialogViewModelFactory reads to get its view model.
 */
package app.orderdetails.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.di.ViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class EditOrderDialogViewModelProviderFactory implements Factory {
    public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;
    public final Provider<ViewModelFactory<OrderPreferencesHolder>> viewModelFactoryProvider;

    public EditOrderDialogViewModelProviderFactory(Provider<ViewModelStoreOwner> provider, Provider<ViewModelFactory<OrderPreferencesHolder>> provider2) {
        this.viewModelStoreOwnerProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public Object get() {
        // Both providers are read before either null check runs, so an exception thrown by a
        // provider's own get comes first.
        ViewModelStoreOwner viewModelStoreOwner = this.viewModelStoreOwnerProvider.get();
        ViewModelFactory<OrderPreferencesHolder> viewModelFactory = this.viewModelFactoryProvider.get();
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // A new ViewModelProvider is made on every call. View models it returns live in the
        // owner's store, so providers built over the same owner share instances.
        return new ViewModelProvider(viewModelStoreOwner, viewModelFactory);
    }
}
