// Stand-in for a Firebase measurement component holding its runtime (library internal; only compiles).
package app.analytics;

public class AnalyticsComponent {
    public Object runtime;
}
