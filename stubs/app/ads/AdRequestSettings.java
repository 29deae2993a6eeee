// Stand-in for the Mobile Ads RequestConfiguration: child-directed and under-age tags, -1 when unset.
package app.ads;

public final class AdRequestSettings {
    public int tagForChild = -1;
    public int tagForAge = -1;
}
