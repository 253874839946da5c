package app.net.retrofit.errors;

/**
 * Network error raised in place of an IOException during a call.
 */
@SuppressWarnings("WeakerAccess")
public class ConnectionError extends RuntimeException {

  /**
   * Unchecked, so execute() can throw it without changing the Call signature.
   */
  public ConnectionError(String s) {
    super(s);
  }

}
