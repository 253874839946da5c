/*
 * Process-wide entry point that starts device-data collection. getInstance lazily creates one
 * shared RiskSdk. On the first start call, start stores the config and builds a background thread
 * whose looper backs a single CollectorHandler. Every start call opens a new CollectorSession on
 * that handler, runs the core collectors unless DeviceDataCollector already marked them done, and
 * publishes the collected device info in the static deviceInfo field.
 */
package risk.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import risk.sdk.android.device.collector.log.DebugLog;
import risk.sdk.android.device.collector.session.CollectorHandler;
import risk.sdk.android.device.collector.session.CollectorSession;

public final class RiskSdk {
    public static JSONObject deviceInfo;
    public static RiskSdk instance;
    public CollectorSession collector;
    public SdkConfig config;
    public Handler handler;
    public HandlerThread handlerThread;

    public SdkConfig start(@NonNull SdkConfig sdkConfig) {
        this.config = sdkConfig;
        // The thread and handler are created only on this object's first start call; later calls
        // reuse them and only swap in the new config and session.
        if (this.handlerThread == null) {
            this.handlerThread = new HandlerThread("MagnesHandlerThread");
            this.handlerThread.start();
            Looper looper = this.handlerThread.getLooper();
            CollectorHandler collectorHandler;
            // CollectorHandler.instance is a class-wide field, so the class lock makes sure it is
            // built at most once; if it already exists, it keeps the looper and RiskSdk it was
            // first built with.
            synchronized (CollectorHandler.class) {
                if (CollectorHandler.instance == null) {
                    CollectorHandler.instance = new CollectorHandler(looper, this);
                }
                collectorHandler = CollectorHandler.instance;
            }
            this.handler = collectorHandler;
        }
        // A fresh session replaces any previous one on every call, bound to the new config's
        // context.
        this.collector = new CollectorSession(sdkConfig.context, this.handler, false);
        DeviceDataCollector deviceDataCollector = DeviceDataCollector.getInstance();
        Context context = sdkConfig.context;
        // Core device data is collected only once per process
        if (!deviceDataCollector.coreDataCollected) {
            DebugLog.log(DeviceDataCollector.class, 0, "collecting RiskBlobCoreData");
            // The collectors run in this fixed order, and their numeric ids are passed through
            // unchanged.
            deviceDataCollector.collect(1, context);
            deviceDataCollector.collect(2, context);
            deviceDataCollector.collect(3, context);
            deviceDataCollector.collect(65, context);
            deviceDataCollector.collect(66, context);
            deviceDataCollector.collect(69, context);
            deviceDataCollector.collect(8, context);
            deviceDataCollector.collect(9, context);
            deviceDataCollector.collect(14, context);
            deviceDataCollector.collect(15, context);
            deviceDataCollector.collect(70, context);
            deviceDataCollector.collect(59, context);
            deviceDataCollector.collect(60, context);
            deviceDataCollector.collect(32, context);
            deviceDataCollector.collect(86, context);
            deviceDataCollector.collect(62, context);
            deviceDataCollector.collect(34, context);
            deviceDataCollector.collect(37, context);
            deviceDataCollector.collect(38, context);
            deviceDataCollector.collect(63, context);
            deviceDataCollector.collect(47, context);
            deviceDataCollector.collect(52, context);
            // The flag is set only after every collector returns, so an exception partway through
            // leaves it false, and the next start runs all of them again.
            deviceDataCollector.coreDataCollected = true;
        }
        // Refreshed on every start, even when collection was skipped.
        deviceInfo = deviceDataCollector.getDeviceInfo();
        return this.config;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized RiskSdk getInstance() {
        if (instance == null) {
            instance = new RiskSdk();
        }
        return instance;
    }
}
