/*
 * Immutable localized name of a currency, built only from an API translation record. It holds the
 * symbol, the language, a display name and a normalized form of that name, and compares and hashes
 * by all four strings.
 */
package app.cache;

import strings.StringConcat;

import sk.zallarix.converter.api.ApiResponse;

import checks.Checks;

public final class CurrencyTranslationEntity {

	// region Fields
	public final String currencySymbol;
	public final String language;
	public final String name;
	public final String normalizedName;
	// endregion

	// region Init
	public CurrencyTranslationEntity(ApiResponse.Translation translation) {
		Checks.checkNotNullParameter("translation", translation);
    // The four values are read into locals first so that each can go through
    // Checks.checkNotNullParameter under its own field name before any field is assigned.
    final String currencySymbol = translation.getSymbol();
    final String language = translation.getLanguage();
    final String name = translation.getName();
    final String normalizedName = translation.getNormalizedName();
		Checks.checkNotNullParameter("currencySymbol", currencySymbol);
		Checks.checkNotNullParameter("language", language);
		Checks.checkNotNullParameter("name", name);
		Checks.checkNotNullParameter("normalizedName", normalizedName);
		this.currencySymbol = currencySymbol;
		this.language = language;
		this.name = name;
		this.normalizedName = normalizedName;
	}
	// endregion

	// region Overrides
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CurrencyTranslationEntity)) return false;

		CurrencyTranslationEntity that = (CurrencyTranslationEntity)o;

		if (!Checks.areEqual(currencySymbol, that.currencySymbol)) return false;
		if (!Checks.areEqual(language, that.language)) return false;
		if (!Checks.areEqual(name, that.name)) return false;
		// Equality covers all four strings, the normalized name included, so two translations with
		// the same display text but different normalized forms are not equal.
		return Checks.areEqual(normalizedName, that.normalizedName);
	}

	@Override
	public int hashCode() {
		// the id is always 0, so it adds nothing to the hash
		int result = StringConcat.hashStep(currencySymbol, 0, 31);
		result = StringConcat.hashStep(language, result, 31);
		result = StringConcat.hashStep(name, result, 31);
		// The normalized name's own hash is added last and is not multiplied by 31.
		return normalizedName.hashCode() + result;
	}

	@Override
	public String toString() {
		// The text always shows id=0 as a literal, since the class keeps no id field.
		return StringConcat.concat(new StringBuilder("CurrencyTranslationEntity(id=0, currencySymbol=").append(this.currencySymbol)
				.append(", language=").append(this.language).append(", name=").append(this.name).append(", normalizedName="), this.normalizedName, ")");
	}
	// endregion
}
