package config;

/**
 * A library interface merged into ConverterAppDelegate; no member of it is called or
 * overridden under this name.
 */
public interface ConfigProvider {
}
