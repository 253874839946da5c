/*
 * Supplies a constant Client-Features header with the value image-http-redirects; it has no
 * dependencies.
 */
package p.a.a.a.headers;

import dagger.internal.Factory;

public final class ClientFeaturesHeaderFactory implements Factory<HttpHeader> {
    @Override
    public HttpHeader get() {
        return new KeyValueHeader("Client-Features", "image-http-redirects");
    }

    public static final class Holder {
        /**
         * Single shared factory, created when Holder is first touched.
         */
        public static final ClientFeaturesHeaderFactory INSTANCE = new ClientFeaturesHeaderFactory();
    }
}
