package q0

/**
 * androidx.navigation.NavBackStackEntryState, internal to navigation-runtime, so seen here as the
 * Parcelable it is.
 */
typealias NavBackStackEntryState = android.os.Parcelable
