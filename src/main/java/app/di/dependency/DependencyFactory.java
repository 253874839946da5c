/*
 * Dagger factory that builds a new QueueViewModel on each get() call from a TicketService and a
 * QueueRunner taken from its two providers.
 */
package app.di.dependency;

import app.di.component.TicketService;
import app.queue.runner.QueueRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory implements Factory {

    public final Provider<TicketService> componentProvider;

    public final Provider<QueueRunner> cacheProvider;

    public DependencyFactory(
            Provider<TicketService> componentProvider,
            Provider<QueueRunner> cacheProvider) {
        this.componentProvider = componentProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        TicketService fileProvider = componentProvider.get();
        QueueRunner fileStore = cacheProvider.get();
        // Argument order matters: the TicketService goes first and the QueueRunner second.
        return new QueueViewModel(fileProvider, fileStore);
    }
}
