/*
 * Interface with no members, so implementing it adds no methods.
 */
package app.ui.listeners;

public interface EmptyMarker {
}
