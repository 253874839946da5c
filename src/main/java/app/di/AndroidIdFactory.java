/*
 * Dagger factory that reads the device's Settings.Secure ANDROID_ID string through the
 * ContentResolver from the injected provider, looking it up again on each get().
 */
package app.di;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidIdFactory implements Factory {
    public final Provider<ContentResolver> contentResolverProvider;

    public AndroidIdFactory(Provider<ContentResolver> provider) {
        this.contentResolverProvider = provider;
    }

    @Override // javax.inject.Provider
    @Nullable
    public Object get() {
        // The setting can be absent, in which case getString returns null; that is why get() is
        // marked @Nullable.
        return Settings.Secure.getString(this.contentResolverProvider.get(), "android_id");
    }
}
