package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// Stand-in for kotlinx-coroutines' executor dispatcher key cast (a private lambda in the served library): an element as an ExecutorCoroutineDispatcher, or null.
public final class SafeCast implements Function1<CoroutineContext.Element, ExecutorCoroutineDispatcher> {
    public static final SafeCast INSTANCE = new SafeCast();

    @Override
    public ExecutorCoroutineDispatcher invoke(CoroutineContext.Element element) {
        return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : null;
    }
}
