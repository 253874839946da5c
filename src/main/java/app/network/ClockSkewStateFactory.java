/*
 * Dagger factory that creates a ClockSkewState around the injected Clock.
 */
package app.network;

import app.di.service.Clock;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClockSkewStateFactory implements Factory {
    public final Provider<Clock> timeProvider;

    public ClockSkewStateFactory(Provider<Clock> provider) {
        this.timeProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Clock clock = this.timeProvider.get();
        // Each call makes a new state with zero skew. A skew written by an interceptor is visible
        // only through the same state object.
        return new ClockSkewState(clock);
    }
}
