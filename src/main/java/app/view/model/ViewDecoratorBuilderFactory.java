/*
 * Creates a SnackbarPresenter for a given view and message. Each create call fetches a
 * SnackbarBuilderFactory from the provider and returns the presenter as a CancellableTask.
 */
package app.view.model;

import android.view.View;

import app.activity.CancellableTask;
import app.activity.web.SnackbarBuilder.SnackbarBuilderFactory;

public final class ViewDecoratorBuilderFactory implements SnackbarPresenter.SnackbarFactory {
    public final javax.inject.Provider<SnackbarBuilderFactory> builderProvider;

    public ViewDecoratorBuilderFactory(javax.inject.Provider<SnackbarBuilderFactory> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public CancellableTask create(View view, CharSequence message) {
        return new SnackbarPresenter(view, builderProvider.get(), message);
    }
}
