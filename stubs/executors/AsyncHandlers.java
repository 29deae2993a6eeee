// Stand-in for androidx HandlerCompat's async handler factory (library internal).
package executors;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
