/*
 * Supplies a header value of the form token:<value> built from the device token held in a
 * RegistrationTokenCache. Under the cache's lock it reads the stored token, and fetches and saves
 * a new one when none is usable. Outside the lock it URL-encodes the token and adds the prefix.
 */
package app.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public class TokenHeaderProvider implements Provider {
    public final RegistrationTokenCache tokenStore;

    public TokenHeaderProvider(RegistrationTokenCache registrationTokenCache) {
        this.tokenStore = registrationTokenCache;
    }

    @Override // javax.inject.Provider
    public Object get() {
        RegistrationTokenCache cache = this.tokenStore;
        String deviceToken;
        // The lock stops concurrent callers from fetching and storing a token at the same time; a
        // caller that waits sees the token saved by the one before it.
        synchronized (cache.lock) {
            deviceToken = cache.settings.getDeviceToken();
            // A missing or placeholder token is replaced by a freshly fetched one
            if ((deviceToken == null || deviceToken.length() == 0) || Intrinsics.areEqual(deviceToken, "NULL_TOKEN")) {
                deviceToken = (String) cache.getDeviceTokenUseCase.get().execute().c();
                cache.settings.setDeviceToken(deviceToken);
                Intrinsics.checkNotNullExpressionValue(deviceToken, "token");
            }
        }
        if (deviceToken == null) {
            return null;
        }
        Object[] objArr = new Object[1];
        try {
            // Example: a b+c encodes to a+b%2Bc, giving token:a+b%2Bc. Every Java platform must
            // support UTF-8, so the catch is not expected to run. If it did, the raw token would
            // be used.
            String encoded = URLEncoder.encode(deviceToken, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encoded, "URLEncoder.encode(value, \"UTF-8\")");
            deviceToken = encoded;
        } catch (UnsupportedEncodingException ignored) {
        }
        objArr[0] = deviceToken;
        String format = String.format("token:%s", Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
