package q0

/**
 * androidx.navigation.NavBackStackEntryState, internal to navigation-runtime, so seen here as the
 * Parcelable it is.
 */
typealias n_2 = android.os.Parcelable
