// Stand-in for a Google Mobile Ads signal source (library internal; only compiles).
package app.signals;

public class SignalSource {
    public Object requestContext;

    public Query query(Object context, Object request, String format, Object info, Object extras) {
        return new Query();
    }

    /** A started signal query. */
    public static class Query {
        public final Pipeline pipeline = new Pipeline();
    }

    /** Its pipeline. */
    public static class Pipeline {
        public Object result() {
            return null;
        }
    }
}
