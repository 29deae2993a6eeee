// Stand-in for Play Core's ReviewInfo: the ticket a review request hands back for one launch.
package flow;

public final class FlowInfo {
    public final String packageName;

    public FlowInfo(String packageName) {
        this.packageName = packageName;
    }
}
