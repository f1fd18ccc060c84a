/*
 * Provides a suspend lambda base that reports its arity and prints itself as a lambda while it has
 * no completion.
 */
package coroutines;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;

import checks.Checks;

public abstract class LambdaContinuation extends SuspendLambda {
    public final int arity;

    @Override // collections.FunctionBase
    public final int getArity() {
        return this.arity;
    }

    public LambdaContinuation(int i, Continuation continuation) {
        super(i, continuation);
        // The arity passed to the superclass is also kept here, so getArity returns it directly.
        this.arity = i;
    }

    @Override
    public final String toString() {
        // Without a completion, the string comes from the lambda's rendered signature; with one,
        // the superclass form is used.
        if (getCompletion() == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Checks.checkNotNullExpressionValue("renderLambdaToString(this)", renderLambdaToString);
            return renderLambdaToString;
        }
        return super.toString();
    }
}
