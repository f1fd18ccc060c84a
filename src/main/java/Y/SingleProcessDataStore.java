/*
 * Holds one store's file supplier, the file that supplier resolves, and the state flow that
 * readers collect. getFile forces the Lazy on its first call and returns the same File afterwards,
 * because LazyKt.lazy computes once. activeFiles and its lock are static and so shared by every
 * instance. Registering or freeing a path in one store must therefore hold activeFilesLock to stay
 * consistent with all the others.
 */
package Y;

import java.io.File;
import java.util.LinkedHashSet;

import app.converter.flow.InitialState;
import app.converter.flow.State;
import app.converter.flow.SwitchFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * DataStore's single-process store: produceFile produces the store's file (SwitchFactory kind 0
 * resolves it lazily once), activeFiles holds the absolute paths of the files with an active store,
 * guarded by activeFilesLock, so that two stores never share one file. messages is what readers of
 * the store see (DataStore's downstreamFlow); when the store ends, DispatchLambda 0 sets it to
 * ErrorMessage and frees the file.
 */
public final class SingleProcessDataStore {
    public static final LinkedHashSet<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();
    public final Function0 produceFile;
    public final Downstream messages = new Downstream();
    /** The file, registered as active on first use (DataStore's file by lazy). */
    public final Lazy file = LazyKt.lazy(new SwitchFactory(0, this));

    public SingleProcessDataStore(Function0 produceFile) {
        this.produceFile = produceFile;
    }

    public final File getFile() {
        return (File) file.getValue();
    }

    /** The state flow that readers of the store collect; emit replaces its value at once. */
    public static final class Downstream {
        /**
         * Starts at InitialState, so a new collector receives a value at once. As a StateFlow it
         * skips emitting a state that equals the current one.
         */
        public final MutableStateFlow<State> flow = StateFlowKt.MutableStateFlow(new InitialState());

        public final void emit(State state) {
            flow.setValue(state);
        }
    }
}
