// Stand-in for Google Analytics measurement's flag value supplier.
package providers;

public interface FlagProvider {
    Object getFlagValue();
}
