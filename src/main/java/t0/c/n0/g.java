/*
 * Empty marker interface, implemented by the reference-count cache f.
 */
package t0.c.n0;

public interface g {
}
