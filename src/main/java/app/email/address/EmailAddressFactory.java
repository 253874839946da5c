package app.email.address;

import q0.b.c;

public final class EmailAddressFactory implements c {
    public final u0.a.a<String> stringProvider;

    public EmailAddressFactory(u0.a.a<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        // The String provider's value goes straight into a new repository.
        return new AndroidIdRepository(stringProvider.get());
    }
}
