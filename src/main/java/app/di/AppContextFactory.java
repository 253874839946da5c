/*
 * Dagger factory that builds a PaperworkStrings around a Paperwork object made from the injected
 * Context.
 */
package app.di;

import android.content.Context;

import app.ui.PaperworkStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppContextFactory implements Factory {
    public final Provider<Context> contextProvider;

    public AppContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context c = this.contextProvider.get();
        // Both objects are created anew on every get(), because this factory caches nothing.
        return new PaperworkStrings(new hu.supercluster.paperwork.Paperwork(c));
    }
}
