/*
 * Base for parsed responses, holding a Gson-mapped reason, a status code starting at -2 and
 * success codes defaulting to {200}.
 */
package app.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.response.xml.XmlResponseHandler;

public abstract class ResponseBase {
    @SerializedName("reason")
    private String reason;
    public int statusCode = -2;
    /**
     * Marked transient, so Gson neither reads nor writes these two fields.
     */
    public transient int[] successCodes = {200};
    public transient XmlResponseHandler xmlHandler = null;

    @NonNull
    public String getReason() {
        if (reason != null) {
            return reason;
        }
        // With no JSON reason, the text falls back to a lazily created XmlResponseHandler, whose
        // reason starts as "OK".
        if (xmlHandler == null) {
            xmlHandler = new XmlResponseHandler();
        }
        return xmlHandler.reason;
    }
}
