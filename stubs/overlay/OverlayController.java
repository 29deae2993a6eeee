// Stand-in for Google Mobile Ads' overlay controller (library internal; only compiles).
package overlay;

import java.util.Map;

public class OverlayController {
    public String overlayToken;
    public Object overlayRequest;
    public boolean overlayShown;

    public void dispatchEvent(String name, Map params) {
    }
}
