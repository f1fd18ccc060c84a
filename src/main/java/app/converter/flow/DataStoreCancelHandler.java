/*
 * Handles a message left behind when a data store's scope ends, given as a message and an optional
 * failure. Only update messages are acted on: their completion job is finished exceptionally with
 * the given failure, or with a new cancellation exception when the failure is null. Every other
 * message is ignored, and the call always returns Unit, so the shared INSTANCE can be used
 * wherever a two-argument callback is expected.
 */
package app.converter.flow;

import kotlin.jvm.functions.Function2;

import checks.Checks;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

import jobs.CompletableResult;
import jobs.ExceptionalCompletion;
import jobs.JobBase;
import jobs.JobConstants;

public final class DataStoreCancelHandler extends Lambda implements Function2 {

    /**
     * Arity 2 matches the two arguments invoke takes, the message and the failure.
     */
    public static final DataStoreCancelHandler INSTANCE = new DataStoreCancelHandler(2);

    @Override
    public final Object invoke(Object message, Object error) {
        Message msg = (Message) message;
        Throwable failure = (Throwable) error;
        Checks.checkNotNullParameter("msg", msg);
        if (msg instanceof UpdateMessage) {
            UpdateMessage update = (UpdateMessage) msg;
            // A null failure still has to fail the caller, so a cancellation exception with a
            // fixed message takes its place.
            Throwable cause = failure == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : failure;
            JobBase completion = (CompletableResult) update.completion;
            ExceptionalCompletion exceptional = new ExceptionalCompletion(cause, false);
            Object state;
            // retry for as long as the job asks for another attempt
            do {
                // The current state is read again on every pass, so each attempt works against the
                // latest state of the job. The loop repeats only while tryFinish returns RETRY;
                // ALREADY_DONE, WAITING_CHILDREN or any other result ends it.
                state = completion.tryFinish(completion.currentState(), exceptional);
            } while (state != JobConstants.ALREADY_DONE && state != JobConstants.WAITING_CHILDREN && state == JobConstants.RETRY);
        }
        return Unit.INSTANCE;
    }

    public DataStoreCancelHandler(int i) {
        super(i);
    }
}
