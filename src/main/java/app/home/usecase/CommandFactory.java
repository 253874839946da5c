/*
 * Creates a new HomeUseCase on each get() call, passing it the HomeDataSource that commandProvider
 * yields at that moment.
 */
package app.home.usecase;

import app.home.data.HomeDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommandFactory implements Factory {
    public final Provider<HomeDataSource> commandProvider;

    public CommandFactory(Provider<HomeDataSource> commandProvider) {
        this.commandProvider = commandProvider;
    }

    @Override
    public Object get() {
        return new HomeUseCase(commandProvider.get());
    }
}
