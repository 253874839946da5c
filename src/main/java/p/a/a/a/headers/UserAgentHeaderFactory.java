/*
 * Builds the User-Agent header from an app name resource, a tablet flag, the app version and the
 * device's Android release and model.
 */
package p.a.a.a.headers;

import android.os.Build;
import com.morrisons.atm.mobile.android.R;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentHeaderFactory implements Factory<HttpHeader> {
    public final Provider<HeaderDependencies> userAgentFormatProvider;

    public UserAgentHeaderFactory(Provider<HeaderDependencies> userAgentFormatProvider) {
        this.userAgentFormatProvider = userAgentFormatProvider;
    }

    public static HttpHeader provideUserAgentHeader(HeaderDependencies headerDependencies) {
        Intrinsics.checkParameterIsNotNull(headerDependencies, "userAgentFormat");
        String string = headerDependencies.getContext().getString(R.string.user_agent_app_name);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.user_agent_app_name)");
        // The pieces are joined as name-platform-Application/version (Android/release) model; for
        // example, name MyApp, tablet_device false, version 2.1.0, release 13 and model ModelX
        // give MyApp-Android-Application/2.1.0 (Android/13) ModelX, and a tablet gets
        // AndroidTablet in place of Android.
        KeyValueHeader keyValueHeader = new KeyValueHeader("User-Agent", string + "-" + (headerDependencies.getContext().getResources().getBoolean(R.bool.tablet_device) ? "AndroidTablet" : "Android") + "-Application/" + headerDependencies.getBuildConfigProvider().getVersionName() + " (Android/" + Build.VERSION.RELEASE + ") " + Build.MODEL);
        return keyValueHeader;
    }

    @Override
    public HttpHeader get() {
        return provideUserAgentHeader(userAgentFormatProvider.get());
    }
}
