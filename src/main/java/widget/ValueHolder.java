package widget;

/**
 * Generic holder: the view binding of the main screen's shimmer include (root and container are
 * the ShimmerFrameLayout), and the base of the app-update component, whose container provides the
 * update manager.
 */
public class ValueHolder {
    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object container;
}
