// Stand-in for a Firebase measurement upload response handler (library internal; only compiles).
package app.analytics;

import java.util.Map;

public interface UploadResponseHandler {
    void onResponse(String name, int code, Throwable error, byte[] data, Map headers);
}
