/*
 * Immutable named favorite identified by a long id; equality and hashing combine the id and the
 * name.
 */
package app.cache;

import checks.Checks;

/**
 * Represents a favorite
 */
public final class FavoriteEntity {

	// region Fields
	public final long id;
	public final String name;
	// endregion

	// region Init
	public FavoriteEntity(String name, long id) {
		Checks.checkNotNullParameter("name", name);
		this.id = id;
		this.name = name;
	}
	// endregion

	// region Overrides
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof FavoriteEntity)) return false;

		FavoriteEntity that = (FavoriteEntity)o;

		if (this.id != that.id) return false;
		return Checks.areEqual(this.name, that.name);
	}

	@Override
	public int hashCode() {
		// The long id is folded to an int by XOR of its two 32-bit halves, and the result is then
		// 31 times that plus the name's hash.
		int result = (int)(id ^ (id >>> 32));
		result = 31 * result + name.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "FavoriteEntity(id=" + this.id + ", name=" + this.name + ")";
	}
	// endregion
}
