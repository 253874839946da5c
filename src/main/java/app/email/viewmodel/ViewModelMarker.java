package app.email.viewmodel;

/**
 * Returned by {@link SendEmailTextViewModel#sendEmailText} for call chaining.
 */
public interface ViewModelMarker {}
