/*
 * Declares one method, size, that reports an int count.
 */
package unnamed;

public interface IntProvider
{
    int size();
}
