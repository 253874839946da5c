/*
 * Robolectric shadow for Settings.Secure that answers ANDROID_ID with one fixed value and sends
 * every other key to the real getString, so tests that name this shadow in their Config see the
 * same device id on every lookup.
 */
package com.renmero.mobile.android.feature.login;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/** A device's ANDROID_ID from the start (Robolectric's has none, and the app then makes up a new device id on every call). */
@Implements(value = Settings.Secure.class)
public class ShadowSecureWithAndroidId extends ShadowSettings.ShadowSecure {

    static final String ANDROID_ID = "4f2a9c7e1b3d5a60";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        if (Settings.Secure.ANDROID_ID.equals(name)) {
            return ANDROID_ID;
        }
        // The @Static @Direct reflector runs the real static getString past this shadow; calling
        // Settings.Secure.getString here would land back in this method.
        return reflector(SecureReflector.class).getString(resolver, name);
    }

    @ForType(Settings.Secure.class)
    interface SecureReflector {
        @Static
        @Direct
        String getString(ContentResolver resolver, String name);
    }
}
