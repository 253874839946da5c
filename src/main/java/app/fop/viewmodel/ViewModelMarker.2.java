package app.fop.viewmodel;

/**
 * Declares no methods. PersistentBannerModel's chained setters use it as their return type.
 */
public interface ViewModelMarker {
}
