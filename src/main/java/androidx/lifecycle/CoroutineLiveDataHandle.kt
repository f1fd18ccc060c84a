/*
 * Exposes the blockRunner field of the wrapped live data as a read-write property. Each read or
 * write looks the field up again, on the live data's runtime class, through hidden.
 */
package androidx.lifecycle

import c.hidden

/**
 * CoroutineLiveData (internal to lifecycle-livedata), around the real live data
 * that liveData { } built. blockRunner is the live data's blockRunner, which the runner clears
 * when its block is done (SwitchFactory kind 1); the field is private, so it is reached by
 * reflection.
 */
class CoroutineLiveDataHandle(val liveData: MediatorLiveData<*>) {
    var blockRunner: Any?
        get() = hidden(liveData.javaClass, "blockRunner").get(liveData)
        set(value) = hidden(liveData.javaClass, "blockRunner").set(liveData, value)
}
