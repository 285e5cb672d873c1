/*
 * Bundles ten one-argument checks in one Predicate class, chosen by the integer kind given at
 * construction, and each shared constant wraps one kind. test casts its argument to the type that
 * kind expects, so a value of another type throws ClassCastException. Most kinds are plain null
 * checks; the rest read a constructor's signature, a directory flag, a positive long or a boolean.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedConstructor;

import java.util.function.Predicate;

import java.io.File;

public final class CheckPredicate implements Predicate {
    public static final CheckPredicate keyFilter = new CheckPredicate(0);
    public static final CheckPredicate nonEmptyFiles = new CheckPredicate(1);
    public static final CheckPredicate isDirectory = new CheckPredicate(2);
    public static final CheckPredicate positiveLong = new CheckPredicate(3);
    public static final CheckPredicate positiveCount = new CheckPredicate(4);
    public static final CheckPredicate booleanValue = new CheckPredicate(5);
    public static final CheckPredicate nonNullItem = new CheckPredicate(6);
    public static final CheckPredicate nonNullChoice = new CheckPredicate(7);
    public static final CheckPredicate nonNullBinding = new CheckPredicate(8);
    public static final CheckPredicate nonNullRecord = new CheckPredicate(9);
    /** The players' name for kind 5. */
    public static final CheckPredicate VALID = booleanValue;
    /**
     * Picks the branch of test and is fixed at construction; kind 9, any higher kind and any
     * negative kind fall through to the default Headers null check.
     */
    public final int kind;

    @Override
    public final boolean test(Object value) {
        boolean result = false;
        switch (this.kind) {
            case 0: {
                // StdKeyDeserializers' filter of constructors: true for one that is not a
                // single-String constructor.
                AnnotatedConstructor ctor = (AnnotatedConstructor) value;
                result = ctor.getParameterCount() != 1 || String.class != ctor.getRawParameterType(0);
                break;
            }
            // True for any non-null array, including an empty one, because the array's length is
            // never read.
            case 1: {
                if(((File[])value) == null) {
                } else {
                    result = true;
                }

                break;
            }
            case 2: {
                result = ((File)value).isDirectory();
                break;
            }
            // Strictly positive only: 0 and negative values give false, and a null Long throws
            // NullPointerException on unboxing. Kind 4 repeats this same check.
            case 3: {
                if(((Long)value).longValue() <= 0) {
                } else {
                    result = true;
                }

                break;
            }
            case 4: {
                if(((Long)value).longValue() <= 0) {
                } else {
                    result = true;
                }

                break;
            }
            case 5: {
                // Returns the Boolean as it is, and a null value throws on unboxing rather than
                // giving false.
                result = ((Boolean)value).booleanValue();
                break;
            }
            case 6: {
                if(((KeyMapItem)value) == null) {
                } else {
                    result = true;
                }

                break;
            }
            case 7: {
                if(((BackupModel.RemoteControlData)value) == null) {
                } else {
                    result = true;
                }

                break;
            }
            case 8: {
                if(((BridgeContext)value) == null) {
                } else {
                    result = true;
                }

                break;
            }
            // Reached for kind 9 and for any kind not matched above.
            default: {
                if(((okhttp3.Headers)value) == null) {
                } else {
                    result = true;
                }
            }
        }

        return result;
    }

    public CheckPredicate(int kind) {
        super();
        this.kind = kind;
    }
}
