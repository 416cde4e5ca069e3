/*
 * Declares one no-argument check that an implementer answers to report readiness.
 */
package app.core.state;

public interface ReadyState {
	boolean isReady();
}
