/*
 * Builds a new AndroidIdRepository on each get call, passing it whatever String the injected
 * provider supplies at that moment.
 */
package app.email.address;

import dagger.internal.Factory;

public final class EmailAddressFactory implements Factory {
    public final javax.inject.Provider<String> stringProvider;

    public EmailAddressFactory(javax.inject.Provider<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        return new AndroidIdRepository(stringProvider.get());
    }
}
