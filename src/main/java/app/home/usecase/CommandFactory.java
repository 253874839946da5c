package app.home.usecase;

import app.home.data.HomeDataSource;
import q0.b.c;
import u0.a.a;

/**
 * Each get() call builds a new HomeUseCase over the home data source.
 */
public final class CommandFactory implements c {
    public final a<HomeDataSource> commandProvider;

    public CommandFactory(a<HomeDataSource> commandProvider) {
        this.commandProvider = commandProvider;
    }

    @Override
    public Object get() {
        return new HomeUseCase(commandProvider.get());
    }
}
