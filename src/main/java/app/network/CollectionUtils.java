package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import com.renmero.mobile.android.core.util.compatibility.HtmlUtils;
import com.renmero.mobile.android.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.Collection;
import p.a.a.a.a0.i.checkout.PromotionType;

/**
 * Small collection, text and Rx helpers shared by the older app code.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of the iterable when it is a collection, else the given default: a capacity hint.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /**
     * Compares two booleans as Boolean.compare does: false before true.
     */
    public static int compareBooleans(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Adds the disposable to the composite, so that clearing the composite disposes it.
     */
    public static boolean addDisposable(CompositeDisposable disposables, Disposable disposable) {
        return disposables.add(disposable);
    }

    /**
     * The promotion description in the offers colour, as shown on a product card.
     */
    public static Spannable buildPromotionSpannable(Context context, String description, PromotionType promotionType) {
        SpannableString spannable = new SpannableString(description);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.feature_offers)), 0, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Shows the characters from start to end of the text in bold.
     */
    public static void applySpan(Spannable text, int start, int end) {
        text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The HTML text as styled text.
     */
    public static CharSequence toStyledText(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The title in bold markup, to be read back with toStyledText.
     */
    public static String styleTitle(String title) {
        return HtmlUtils.INSTANCE.wrapInBold(title);
    }

    /**
     * The text with its first character in upper case.
     */
    public static String capitalize(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * The promotion type as a label ahead of the promotion title, e.g. OFFER gives "Offer".
     */
    public static String promotionTypeLabel(Context context, PromotionType promotionType) {
        return capitalize(promotionType.name().toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isOnline(Context context) {
        return new ConnectivityChecker((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).isConnected();
    }
}
