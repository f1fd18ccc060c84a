/*
 * Holds the suspended state of CurrencyWidgetWorker.updateWidgets between resumptions.
 * invokeSuspend stores the resumed result, sets the sign bit of label and re-enters updateWidgets
 * with this same object. The remaining public fields are left for updateWidgets to fill in.
 */
package app.widget;

import sk.zallarix.converter.widget.CurrencyWidgetWorker;

import kotlin.coroutines.Continuation;

import app.rates2.CurrencyRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CurrencyWidgetWorker worker;
    public CurrencyRepository state;
    public int index;
    public int count;
    public final CurrencyWidgetWorker widgetWorker;

    public WidgetWorkerContinuation(CurrencyWidgetWorker worker, Continuation continuation) {
        super(continuation);
        widgetWorker = worker;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        label |= Integer.MIN_VALUE;
        return widgetWorker.updateWidgets(this);
    }
}
