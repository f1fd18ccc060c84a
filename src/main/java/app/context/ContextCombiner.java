/*
 * Provides two fold operations for context elements, chosen by mode. Mode 0 joins elements into a
 * comma-separated string. Any other mode adds an element to an accumulated context. That path
 * replaces any entry with the same key and keeps a continuation interceptor in the outermost pair.
 */
package app.context;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import checks.Checks;

public final class ContextCombiner extends Lambda implements Function2 {
    public final int mode;

    public static final ContextCombiner STRING_FOLD = new ContextCombiner(0);
    public static final ContextCombiner CONTEXT_FOLD = new ContextCombiner(1);

    public ContextCombiner(int n) {
        super(2);
        this.mode = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (mode) {
            case 0: {
                String string = (String) object;
                Element contextElement = (Element) object2;
                Checks.checkNotNullParameter("acc", string);
                Checks.checkNotNullParameter("element", contextElement);
                // The first element is added without a separator: "" with A gives "A", then "A"
                // with B gives "A, B".
                return string.length() == 0 ? contextElement.toString() : string + ", " + contextElement;
            }
            default: {
                CoroutineContext coroutineContext = (CoroutineContext) object;
                Element contextElement = (Element) object2;
                Checks.checkNotNullParameter("acc", coroutineContext);
                Checks.checkNotNullParameter("element", contextElement);
                // Removing the element's key first means the new element replaces an existing
                // entry with that key rather than sitting beside it.
                CoroutineContext minusKey = coroutineContext.minusKey(contextElement.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyCoroutineContext) {
                    // Nothing else is left, so the element alone is the whole result and no
                    // CombinedContext is created.
                    return contextElement;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor continuationInterceptor = minusKey.get(interceptorKey);
                if (continuationInterceptor == null) {
                    // With no interceptor present, the element is simply paired with the rest.
                    return new CombinedContext(contextElement, minusKey);
                }
                CoroutineContext remaining = minusKey.minusKey(interceptorKey);
                // The interceptor is taken out and passed as the first argument of the outermost
                // CombinedContext. If it was the only other entry, it is paired directly with the
                // element.
                return remaining == emptyCoroutineContext ? new CombinedContext(continuationInterceptor, contextElement) : new CombinedContext(continuationInterceptor, new CombinedContext(contextElement, remaining));
            }
        }
    }
}
