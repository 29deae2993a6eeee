// Stand-in for Firebase measurement's preferences (library internal; only compiles).
package analytics;

public class AnalyticsPrefs {
    public final Value newSessionFlag = new Value();
    public final Value lastActiveTime = new Value();
    public final Text featureRollouts = new Text();

    public boolean hasSessionExpired(long now) {
        return false;
    }

    /** One stored preference. */
    public static class Value {
        public Object value;

        public void set(boolean v) {
            value = v;
        }

        public void set(long v) {
            value = v;
        }

        public boolean get() {
            return Boolean.TRUE.equals(value);
        }
    }

    /** One stored text preference. */
    public static class Text {
        public String value;

        public String get() {
            return value;
        }
    }
}
