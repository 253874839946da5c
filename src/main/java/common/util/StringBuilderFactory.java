package common.util;

/**
 * Starts the StringBuilders that generated toString methods append to.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** A builder that already holds the given start. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
