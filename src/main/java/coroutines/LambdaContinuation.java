package coroutines;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import context.Continuation;

import checks.Checks;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase {
    /**
     * Reported through FunctionBase.getArity.
     */
    public final int arity;

    @Override // collections.FunctionBase
    public final int getArity() {
        return this.arity;
    }

    public LambdaContinuation(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final String toString() {
        // Without a completion, the lambda's rendered form is returned instead of the default
        // text.
        if (this.completion == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Checks.checkNotNullExpressionValue("renderLambdaToString(this)", renderLambdaToString);
            return renderLambdaToString;
        }
        return super.toString();
    }
}
