/*
 * Matches objects against one expected string, with kind choosing which type and field of the
 * argument is compared. The constructor stores expected the same way for every kind, and only test
 * branches on kind. Most kinds test exact equality of a name, key or id, while kinds 12 and above
 * ask whether expected contains the argument.
 */
package unnamed;

import android.util.Pair;

import java.util.function.Predicate;

import java.util.Map;

public final class FilterPredicate2 implements Predicate {

    public final String expected;
    public final int kind;

    /**
     * Every branch assigns expected identically, so the switch has no effect on the stored state
     * beyond setting the field on each path.
     */
    public FilterPredicate2(String expected, int result) {
        this.kind = result;

        switch (result) {
            case 1:
                this.expected = expected;
                break;

            case 2:
                this.expected = expected;
                break;

            case 3:
                this.expected = expected;
                break;

            case 4:
                this.expected = expected;
                break;

            case 5:
                this.expected = expected;
                break;

            case 6:
                this.expected = expected;
                break;

            case 7:
                this.expected = expected;
                break;

            case 8:
                this.expected = expected;
                break;

            case 9:
                this.expected = expected;
                break;

            case 10:
                this.expected = expected;
                break;

            case 11:
                this.expected = expected;
                break;

            case 12:
                this.expected = expected;
                break;

            case 13:
                this.expected = expected;
                break;

            default:
                this.expected = expected;
        }

    }

    @Override
    public boolean test(Object value) {
        boolean result = false;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 8 defer to static matchers on the value's own type.
                result = FileSystem.matchesId(this.expected, (FileSystem) value);
                break;

            // Kinds 1 to 7 call equals on the argument's field, so a null field in these kinds
            // throws NullPointerException.
            case 1:
                result = ((ComponentItem) value).id.equals(this.expected);
                break;

            case 2:
                // Map entries are matched by their key, which must be a String or the cast fails.
                result = ((String) ((Map.Entry) value).getKey()).equals(this.expected);
                break;

            case 3:
                result = ((AppEvent) value).name().equals(this.expected);
                break;

            case 4:
                // Enum kinds compare the exact constant name: StbEvent.USB_UNMOUNTED matches only
                // "USB_UNMOUNTED".
                result = ((StbEvent) value).name().equals(this.expected);
                break;

            case 5:
                result = ((ListItem) value).title.equals(this.expected);
                break;

            case 6:
                result = ((ListItem) value).key.equals(this.expected);
                break;

            case 7:
                result = ((UserAgent) value).name.equals(this.expected);
                break;

            case 8:
                result = DeviceModel.matchesId(this.expected, (DeviceModel) value);
                break;

            case 9:
                // Tests the second element of a Pair; a null second element gives false instead of
                // throwing.
                Pair item = (Pair) value;

                if (item.second != null) {
                    result = ((KeymapActionItem) item.second).name.equals(this.expected);
                }
                break;

            case 10:
                // Here expected is the receiver, so a null name from getName yields false.
                result = this.expected.equals(((RemoteControl) value).getName());
                break;

            case 11:
                result = ((String) value).equals(this.expected);
                break;

            case 12:
                // Kinds 12 and above reverse the roles: with expected "abc", the argument "bc"
                // passes and "abcd" fails.
                result = (this.expected).contains((String) value);
                break;

            default:
                result = (this.expected).contains((String) value);
        }

        return result;
    }
}
