package unnamed;

import com.google.android.gms.internal.measurement.c;

import java.util.List;

/**
 * Stand-in for the script interpreter's argument helper of play-services-measurement (not served):
 * one argument of an operator, once the operand count is checked.
 */
public final class ArgumentUtil {
    private ArgumentUtil() {
    }

    public static Object getArgument(c operator, int count, List arguments, int index) {
        OperatorTable.checkArity(operator.name(), count, arguments);
        return arguments.get(index);
    }
}
