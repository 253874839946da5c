/*
 * Settings handed to RiskSdk.start, copied field by field from a Builder whose defaults are the
 * LIVE environment, siteId -1 and debugging off.
 */
package risk.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

public final class SdkConfig {
    public Context context;
    public Environment environment;
    public String sessionToken;
    public int siteId = -1;
    public boolean debugEnabled = false;

    public SdkConfig(Builder builder) {
        this.siteId = builder.siteId;
        this.sessionToken = builder.sessionToken;
        this.debugEnabled = builder.debugEnabled;
        this.context = builder.context;
        this.environment = builder.environment;
    }

    public static class Builder {
        public Context context;
        public boolean debugEnabled = false;
        public Environment environment = Environment.LIVE;
        public String sessionToken;
        public int siteId = -1;

        /**
         * Only the context is required up front; callers set the other public fields directly
         * before passing the builder to SdkConfig.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
        }
    }
}
