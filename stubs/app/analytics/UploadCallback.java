// Stand-in for a Firebase measurement upload callback (library internal; only compiles).
package app.analytics;

import java.util.Map;

public interface UploadCallback {
    void onUploadResult(String name, int code, Throwable error, byte[] data, Map headers);
}
