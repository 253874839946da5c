/*
 * An empty marker interface that declares no methods.
 */
package app.fop.viewmodel;

public interface ViewModelMarker {
}
