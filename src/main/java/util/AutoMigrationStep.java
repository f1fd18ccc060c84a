package util;

/**
 * Generated auto-migration from startVersion to the next version (2 and 3); like MigrationStep it
 * makes the tables of the current schema that are missing.
 */
public final class AutoMigrationStep extends MigrationStep {

    public AutoMigrationStep(final int startVersion) {
        super(startVersion);
    }
}
