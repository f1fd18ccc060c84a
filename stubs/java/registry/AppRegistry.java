// Stand-in for a Firebase components interface that ConverterAppDelegate implements; it calls nothing on it.
package registry;

public interface AppRegistry {
}
