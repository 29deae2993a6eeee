// Stand-in for Play Core's connection to the store's update service; session runs its requests.
package appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PlayManager {
    public final Context context;
    public final Session session = new Session();

    public PlayManager(Context context) {
        this.context = context;
    }

    public static final class Session {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }
}
