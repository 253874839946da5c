/*
 * Supplies the OrderPreferencesHolder view model by asking the injected ViewModelProvider for that
 * class. The provider returns the instance already in its owner's store, or creates one once
 * through its factory.
 */
package app.orderdetails.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class EditOrderDialogViewModelFactory implements Factory {
    public final Provider<ViewModelProvider> viewModelProvider;

    public EditOrderDialogViewModelFactory(Provider<ViewModelProvider> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public Object get() {
        ViewModelProvider viewModelProvider = this.viewModelProvider.get();
        // A null provider fails here with an exception naming editOrderDialogViewModelProvider.
        Intrinsics.checkNotNullParameter(viewModelProvider, "editOrderDialogViewModelProvider");
        ViewModel viewModel = viewModelProvider.get(OrderPreferencesHolder.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "editOrderDialogViewModel…logViewModel::class.java]");
        // The cast cannot fail because the provider was asked for exactly this class.
        return (OrderPreferencesHolder) viewModel;
    }
}
