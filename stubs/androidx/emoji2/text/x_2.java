// Stand-in for the Remote Config settings builder (R8 moved it into this package): fetch timeout and minimum fetch interval, in seconds.
package androidx.emoji2.text;

public final class x_2 {
    public long a = 60L;
    public long b = 43200L;
}
