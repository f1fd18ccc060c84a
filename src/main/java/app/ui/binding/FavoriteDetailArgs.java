/*
 * Holds the favorite detail screen's navigation arguments, parsed from a Bundle into a map under
 * the keys "id" and "name". An instance is filled only through fromBundle: "id" is optional and
 * defaults to 0, while "name" must be present and non-null, or an IllegalArgumentException is
 * thrown. equals, hashCode and toString all read through the typed getters.
 */
package app.ui.binding;

import android.os.Bundle;

import java.util.HashMap;

public final class FavoriteDetailArgs implements androidx.navigation.NavArgs {
    public final HashMap values = new HashMap();

    public static FavoriteDetailArgs fromBundle(Bundle bundle) {
        FavoriteDetailArgs favoriteDetailFragmentArgs = new FavoriteDetailArgs();
        // The class loader is set before any value is read, so parcelled values are resolved with
        // this app's classes.
        bundle.setClassLoader(FavoriteDetailArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            // The id is stored boxed as a Long, and getId unboxes it, so getId throws a
            // NullPointerException on an instance that fromBundle did not fill.
            favoriteDetailFragmentArgs.values.put("id", Long.valueOf(bundle.getLong("id")));
        } else {
            favoriteDetailFragmentArgs.values.put("id", 0L);
        }
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("name");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        favoriteDetailFragmentArgs.values.put("name", string);
        return favoriteDetailFragmentArgs;
    }

    public final long getId() {
        return ((Long) this.values.get("id")).longValue();
    }

    public final String getName() {
        return (String) this.values.get("name");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FavoriteDetailArgs.class != obj.getClass()) {
            return false;
        }
        FavoriteDetailArgs favoriteDetailFragmentArgs = (FavoriteDetailArgs) obj;
        if (this.values.containsKey("id") != favoriteDetailFragmentArgs.values.containsKey("id")) {
            return false;
        }
        if (getId() != favoriteDetailFragmentArgs.getId()) {
            return false;
        }
        if (this.values.containsKey("name") != favoriteDetailFragmentArgs.values.containsKey("name")) {
            return false;
        }
        if (getName() == null ? favoriteDetailFragmentArgs.getName() == null : getName().equals(favoriteDetailFragmentArgs.getName())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the folded 64-bit id with the name's hash. For example, id 5 and a null name
        // give ((5 ^ 0) + 31) * 31 + 0 = 36 * 31 = 1116.
        return ((((int) (getId() ^ (getId() >>> 32))) + 31) * 31) + (getName() != null ? getName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FavoriteDetailFragmentArgs{id=" + getId() + ", name=" + getName() + "}";
    }
}
