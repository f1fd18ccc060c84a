package app.typetoken;

import java.lang.reflect.Type;
import java.util.Objects;

import types.TypeUtils;

/**
 * Wraps a {@link Type} in its canonical form together with its raw class.
 */
@SuppressWarnings("rawtypes")
public final class TypeToken {

	// region Fields
	public final Type type;
	public final Class rawType;
	public final int typeHash;
	// endregion

	public TypeToken(Type type) {
		// Canonicalizing first makes equal types wrap alike, and a null type fails here before
		// anything else is computed.
		this.type = TypeUtils.canonicalize(Objects.requireNonNull(type));
		this.rawType = TypeUtils.getRawType(this.type);
		// Cached once; equals and hashCode agree only while canonical types that typesEqual treats
		// as equal also share a hashCode.
		this.typeHash = this.type.hashCode();
	}

	@Override
	public final boolean equals(Object o) {
		return (o instanceof TypeToken) && TypeUtils.typesEqual(this.type, ((TypeToken) o).type);
	}

	@Override
	public final int hashCode() { return this.typeHash; }

	@Override
	public final String toString() { return TypeUtils.typeToString(this.type); }
}
