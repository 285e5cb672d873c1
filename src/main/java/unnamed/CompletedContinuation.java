/*
 * Immutable value pairing a continuation's result with its cancel handler, onCancellation
 * callback, idempotent-resume token and cancel cause. equals, hashCode and toString cover all five
 * fields. Two helpers use an int bitmask, one bit per field: 1 result, 2 cancelHandler, 4
 * onCancellation, 8 idempotentResume, 16 cancelCause. In copy a set bit keeps the original's
 * field; in the masked constructor a set bit makes the field null.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler,
                                 Function1<? super Throwable, Unit> onCancellation,
                                 Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // Unchecked cast from the wildcard type; callbacks are stored as given.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Example: i = 6 keeps the original cancelHandler and onCancellation, and takes result, obj
     * and th from the arguments.
     */
    public static CompletedContinuation copy(CompletedContinuation original, Object result, CancelHandler handler,
                                             Function1 function, Object obj, Throwable th,
                                             int i) {
        Object result2 = (i & 1) != 0 ? original.result : result;
        CancelHandler cancelHandler = (i & 2) != 0 ? original.cancelHandler : handler;
        Function1 onCancellation = (i & 4) != 0 ? original.onCancellation : function;
        Object idempotentResume = (i & 8) != 0 ? original.idempotentResume : obj;
        Throwable cancelCause = (i & 16) != 0 ? original.cancelCause : th;
        Objects.requireNonNull(original);
        return new CompletedContinuation(result2, cancelHandler, onCancellation,
                idempotentResume, cancelCause);
    }

    /**
     * Bit 1 is not tested here, so result always comes from the argument. For example, i = 30
     * keeps the result and leaves the other four fields null.
     */
    public CompletedContinuation(Object result, CancelHandler handler,
                                 Function1 function, Object obj,
                                 Throwable cancelCause, int i) {
        CancelHandler cancelHandler = (i & 2) != 0 ? null : handler;

        Function1<Throwable, Unit> onCancellation = (i & 4) != 0 ? null : function;

        Object idempotentResume = (i & 8) != 0 ? null : obj;

        Throwable cOriginCause = (i & 16) != 0 ? null : cancelCause;

        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cOriginCause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) other;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.result, completedContinuation.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = this.result;

        // Polynomial hash with factor 31 over the five fields in declaration order; a null field
        // adds 0.
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;

        CancelHandler cancelHandler = this.cancelHandler;
        int iHashCode = (hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;

        Function1<Throwable, Unit> onCancellation = this.onCancellation;
        int iHashCode2 = (iHashCode + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;

        Object idempotentResume = this.idempotentResume;
        int iHashCode3 = (iHashCode2 + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;

        Throwable cancelCause = this.cancelCause;
        return iHashCode3 + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder v = StringBuilders.of("CompletedContinuation(result=");
        v.append(this.result);
        v.append(", cancelHandler=");
        v.append(this.cancelHandler);
        v.append(", onCancellation=");
        v.append(this.onCancellation);
        v.append(", idempotentResume=");
        v.append(this.idempotentResume);
        v.append(", cancelCause=");
        v.append(this.cancelCause);
        v.append(')');
        return v.toString();
    }
}
