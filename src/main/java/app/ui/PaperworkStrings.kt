package app.ui

import org.json.JSONException
import org.json.JSONObject

open class PaperworkStrings(private val paperwork: s0.a.a.a) {

    open fun getString(key: String): String {
        // Parse the JSON data once and keep it on the paperwork object
        if (paperwork.b == null) {
            try {
                // The parsed object is kept, so the JSON is parsed once per paperwork object.
                paperwork.b = JSONObject(paperwork.a())
            } catch (e: JSONException) {
                // The cached field stays null, so the next call tries to parse again.
                throw s0.a.a.b("The file '%s' contains invalid JSON data", "paperwork.json", e)
            }
        }
        // optString returns an empty string for a missing key instead of throwing.
        return paperwork.b.optString(key)
    }
}
