package app.response;

import p.i.c.d0.c;

/**
 * Response body carrying an error message alongside the inherited reason.
 */
public class ErrorResponse extends ResponseBase {
    @c("errorMessage")
    public String errorMessage;
}
