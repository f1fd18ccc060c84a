/*
 * Forwards tracking events from EventCallback.onEvent to an EventSink, and the constructor's kind
 * chooses one of two routes. Kind 0 treats the target as an EventSubscription and passes on only
 * names in its eventNames set, as message 2 carrying an "events" string. Any other kind passes on
 * events that have an origin and whose name is not in ReservedEvents.NAMES, as message 3 carrying
 * the name, the timestamp and the original bundle.
 */
package app.listener;

import sets.NameSet;

import tracking.EventCallback;
import tracking.EventNameTable;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.measurement.c_2;

import support.EventSink;
import support.EventSubscription;

import java.util.Set;

public final class EventForwarder implements EventCallback {
    public final int kind;
    public final Object target;

    public EventForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        int i = this.kind;
        Object obj = this.target;
        // Every kind other than 0 falls to default, so the target must then be a c_2 whose H field
        // holds the sink, or the cast fails.
        switch (i) {
            case 0:
                // Only events the subscription asked for are passed on, under their mapped name if there is one
                EventSubscription subscription = (EventSubscription) obj;
                if (((Set) subscription.eventNames).contains(name)) {
                    Bundle params = new Bundle();
                    NameSet reserved = ReservedEvents.NAMES;
                    String inferred = Bv.j0(name, EventNameTable.LOOKUP_NAMES, EventNameTable.MAPPED_NAMES);
                    // When Bv.j0 returns null for the name against the two EventNameTable arrays,
                    // the raw event name is sent instead.
                    if (inferred == null) {
                        inferred = name;
                    }
                    params.putString("events", inferred);
                    ((EventSink) subscription.sink).send(2, params);
                    return;
                }
                return;
            default:
                // Events with a null origin are dropped here, while kind 0 never checks origin.
                if (origin != null) {
                    if (!ReservedEvents.NAMES.contains(name)) {
                        Bundle params = new Bundle();
                        params.putString("name", name);
                        params.putLong("timestampInMillis", timestamp);
                        params.putBundle("params", bundle);
                        ((EventSink) ((c_2) obj).H).send(3, params);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
