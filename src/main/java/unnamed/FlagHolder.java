/*
 * Takes a boolean in its constructor but stores nothing and has no other members.
 */
package unnamed;

public class FlagHolder {
    
    public FlagHolder(final boolean flag) {
    }

}
