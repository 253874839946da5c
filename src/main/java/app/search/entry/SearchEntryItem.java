/*
 * Interface with no members, implemented by SearchEntryItemViewModel and returned by its
 * setSuggestionText.
 */
package app.search.entry;

public interface SearchEntryItem {
}
