package androidx.lifecycle

/** Lifecycle.Event under R8's name. */
typealias r_2 = Lifecycle.Event
