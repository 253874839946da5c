/*
 * Closed set of suggestion kinds: a single Primary object, plus Refined and FollowOn classes that
 * carry a term. Those two classes compare by class and term, so a StateFlow of SuggestionType
 * treats a new instance with the same term as unchanged.
 */
package com.renmero.mobile.android.lib.search.suggestions

sealed class SuggestionType {

    object Primary : SuggestionType() {
        override fun toString(): String {
            return "Primary Suggestions"
        }
    }

    class Refined(val term: String) : SuggestionType() {
        override fun toString(): String {
            return "Refined Suggestions for '$term'"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Refined("shoes") never equals FollowOn("shoes"), because the type check fails before
            // the terms are compared.
            if (other !is Refined) return false

            if (term != other.term) return false

            return true
        }

        override fun hashCode(): Int {
            return term.hashCode()
        }
    }

    class FollowOn(val term: String) : SuggestionType() {
        override fun toString(): String {
            return "Follow-On Suggestions for '$term'"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FollowOn) return false

            if (term != other.term) return false

            return true
        }

        override fun hashCode(): Int {
            return term.hashCode()
        }
    }

}
