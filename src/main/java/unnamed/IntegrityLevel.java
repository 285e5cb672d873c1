/*
 * Single-constant enum whose d() returns the value 1 fixed by its private constructor.
 */
package unnamed;

public enum IntegrityLevel implements com.appbrain.e.m.a {
    INTEGRITY_ONLY;
    
    public final int d() {
        return this.value;
    }
    
    private static final com.appbrain.e.m.b defaultCallback = new com.appbrain.e.m.b() {};
    
    private IntegrityLevel() {
        value = 1;
    }
    
    private final int value ;
}
