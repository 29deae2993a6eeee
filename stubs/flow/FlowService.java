// Stand-in for Play Core's review service binding: holds the app context the review flow runs for.
package flow;

import android.content.Context;

public final class FlowService {
    public final Context context;

    public FlowService(Context context) {
        this.context = context;
    }
}
