/*
 * RxJava Function that ignores the Callable it receives and returns a scheduler bound to the main
 * Looper. It asks for asynchronous messages where the platform supports them. One shared INSTANCE
 * suffices because it holds no state.
 */
package app.delivery.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renmero.mobile.android.ShoppingApplication;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public final class MainThreadSchedulerMapper implements Function {
    public static final MainThreadSchedulerMapper INSTANCE = new MainThreadSchedulerMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Callable callable = (Callable) obj;
        int defaultId = ShoppingApplication.DEFAULT_ID;
        Looper mainLooper = Looper.getMainLooper();
        Objects.requireNonNull(mainLooper, "looper == null");
        int sdkInt = Build.VERSION.SDK_INT;
        boolean async = true;
        // older platforms may lack asynchronous messages
        if (sdkInt < 22) {
            // The probe borrows a pooled Message and recycles it afterwards. A NoSuchMethodError
            // from setAsynchronous turns async off. From API 22 up, async stays true without
            // probing.
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            message.recycle();
        }
        return AndroidSchedulers.from(mainLooper, async);
    }
}
