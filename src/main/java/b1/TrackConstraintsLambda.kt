package b1

import V0.WorkManagerLogger
import c1.g_2

/**
 * Registers a [b_2] listener on the tracker of [M], reading the initial state and starting
 * tracking when it is the first listener, then hands the removal callback to the producer.
 */
class c_2(private val M: d_2) : suspend (b5.p_2) -> Unit {
    override suspend fun invoke(producer: b5.p_2) {
        val track = b_2(M, producer)
        val tracker = M.a
        // Holding tracker.c makes the add, the size check and the start of tracking one atomic
        // step.
        synchronized(tracker.c) {
            // A listener that is already registered is neither counted nor sent the state again.
            if (tracker.d.add(track)) {
                // Only the first listener reads the initial state and starts tracking; later
                // listeners get the cached tracker.e.
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    WorkManagerLogger.get().debug(g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                    tracker.c()
                }
                track.a(tracker.e)
            }
        }
        val removeListener = a0.b_2(M, 2, track)
        com.bumptech.glide.c_2.a(producer, removeListener)
    }
}
