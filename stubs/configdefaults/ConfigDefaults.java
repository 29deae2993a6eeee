// Stand-in for the Remote Config defaults table that the 3-month paywall reads: the app sets no in-app defaults.
package configdefaults;

public final class ConfigDefaults {
    public static final int[] defaultValues = {};
}
