// Stand-in for appcompat's ActionBar base class.
package actionbar;

public abstract class ActionBarBase {
    public void destroy() {
    }
}
