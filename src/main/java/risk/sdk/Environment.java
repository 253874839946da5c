/*
 * Deployment targets; the constructor discards its number, so only each constant's name and
 * ordinal carry meaning.
 */
package risk.sdk;

public enum Environment {
    LIVE(1),
    SANDBOX(2);

    Environment(int i) {
    }
}
