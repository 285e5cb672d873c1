/*
 * Declares one yes-or-no check of whether something is currently available.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
