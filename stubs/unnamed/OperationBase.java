package unnamed;

import com.google.android.gms.internal.measurement.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the script interpreter's operator group of play-services-measurement (not served):
 * the operators it runs and how it runs one.
 */
public abstract class OperationBase {
    public final List<c> operations = new ArrayList<>();

    public abstract JsValue evaluate(String operatorText, ScriptScope scope, List arguments);

    public final void unsupportedOperation(String operatorText) {
        throw new IllegalArgumentException("Command not implemented: " + operatorText);
    }
}
