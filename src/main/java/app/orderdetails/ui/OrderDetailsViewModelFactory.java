/*
 * Supplies the OrderDetailsViewModel by asking the injected ViewModelProvider for that class. The
 * result is the instance held in the provider owner's store, created through the provider's
 * factory only the first time.
 */
package app.orderdetails.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsViewModelFactory implements Factory {
    public final Provider<ViewModelProvider> viewModelProvider;

    public OrderDetailsViewModelFactory(Provider<ViewModelProvider> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public Object get() {
        ViewModelProvider viewModelProvider = this.viewModelProvider.get();
        // A null provider fails here with an exception naming orderDetailsViewModelProvider.
        Intrinsics.checkNotNullParameter(viewModelProvider, "orderDetailsViewModelProvider");
        ViewModel viewModel = viewModelProvider.get(OrderDetailsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "orderDetailsViewModelPro…ilsViewModel::class.java]");
        // The cast cannot fail because the provider was asked for exactly this class.
        return (OrderDetailsViewModel) viewModel;
    }
}
