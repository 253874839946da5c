package app.ui

import org.json.JSONException
import org.json.JSONObject

open class PaperworkStrings(private val paperwork: hu.supercluster.paperwork.Paperwork) {

    open fun getString(key: String): String {
        // Paperwork.get parses the JSON once, throws PaperworkException on invalid JSON and
        // returns an empty string for a missing key.
        return paperwork.get(key)
    }
}
