// Stand-in for Firebase's PendingDynamicLinkData: the deep link that a dynamic link resolved to.
package dynamiclinks;

public final class DynamicLinkResult {
    public final Data data;

    public DynamicLinkResult(String link) {
        data = new Data(link);
    }

    public static final class Data {
        public final String link;

        Data(String link) {
            this.link = link;
        }
    }
}
