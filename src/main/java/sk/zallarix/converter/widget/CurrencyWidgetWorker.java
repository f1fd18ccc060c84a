/*
 * A CoroutineWorker whose doWork walks the widget ids, refreshing each one's rates through
 * CurrencyRepository and then asking AppUtils to redraw it with the input's type. Its suspension
 * state is kept by hand in a WidgetWorkerContinuation, so the loop can resume at the same widget.
 */
package sk.zallarix.converter.widget;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.rates2.CurrencyRepository;
import app.util2.AppUtils;
import app.widget.WidgetWorkerContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import sk.zallarix.converter.db.ConverterDatabase;

/**
 * Refreshes the rates of the widget named by the "appWidgetId" input and redraws it. Enqueued once
 * (UPDATE_WIDGET_&lt;id&gt;) by the refresh button and periodically by the widget's settings.
 */
public final class CurrencyWidgetWorker extends CoroutineWorker {
    public final int[] widgetIds;
    public final int type;

    public CurrencyWidgetWorker(Context context, WorkerParameters params) {
        super(context, params);
        // The array always holds a single id, with 0 when the input is missing; type defaults to 0
        // in the same way.
        widgetIds = new int[]{params.getInputData().getInt("appWidgetId", 0)};
        type = params.getInputData().getInt("type", 0);
    }

    @Override
    public Object doWork(Continuation continuation) {
        return updateWidgets(continuation);
    }

    /**
     * For each widget: refresh its rates from the service, then redraw it. A failed refresh still
     * redraws, so the widget shows the rates it has. The suspended state lives in a
     * WidgetWorkerContinuation (label 1 = waiting for refreshRatesFor of widgetIds[index]).
     */
    public final Object updateWidgets(Continuation continuation) {
        WidgetWorkerContinuation state;
        // A WidgetWorkerContinuation whose label has the sign bit set is this method's own state
        // returning from a suspension, so the bit is cleared for the switch to see 1; any other
        // continuation belongs to the caller, and a new state wraps it.
        if (continuation instanceof WidgetWorkerContinuation
                && (((WidgetWorkerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (WidgetWorkerContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new WidgetWorkerContinuation(this, continuation);
        }
        CurrencyWidgetWorker worker;
        CurrencyRepository repository;
        int index;
        int count;
        switch (state.label) {
            case 0:
                // Rethrows any failure carried in by the continuation before work starts.
                ResultKt.throwOnFailure(state.result);
                worker = this;
                repository = new CurrencyRepository(ConverterDatabase.getInstance(getApplicationContext()));
                index = 0;
                count = widgetIds.length;
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                worker = state.worker;
                repository = state.state;
                index = state.index;
                count = state.count;
                // On resume, the redraw happens here, matching the redraw that follows a refresh
                // that returned without suspending.
                worker.redraw(index++);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Example with widgetIds {42}: at index 0 the locals and label 1 are saved and
        // refreshRatesFor(42) is called; if it suspends, the method returns, later re-enters at
        // case 1, redraws index 0 and leaves the loop with success.
        while (index < count) {
            state.worker = worker;
            state.state = repository;
            state.index = index;
            state.count = count;
            state.label = 1;
            if (repository.refreshRatesFor(worker.widgetIds[index], state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            worker.redraw(index++);
        }
        return ListenableWorker.Result.success();
    }

    private void redraw(int index) {
        AppUtils.sendUpdate(getApplicationContext(), widgetIds[index], type);
    }
}
