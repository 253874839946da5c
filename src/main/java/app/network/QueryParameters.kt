package app.network

import android.net.Uri

/**
 * Returns baseUri with every value of paramName replaced by newValue; the other parameters keep
 * their order. The parameter is added when baseUri does not have it.
 */
fun replaceQueryParameter(baseUri: String, paramName: String, newValue: String): String {
    val uri = Uri.parse(baseUri)
    val builder = uri.buildUpon().clearQuery()
    var replaced = false
    for (name in uri.queryParameterNames) {
        if (name == paramName) {
            if (!replaced) builder.appendQueryParameter(name, newValue)
            replaced = true
        } else {
            uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
        }
    }
    if (!replaced) builder.appendQueryParameter(paramName, newValue)
    return builder.build().toString()
}
