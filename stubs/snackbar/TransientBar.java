// Stand-in for material's BaseTransientBottomBar inset fields (library internal; only compiles).
package snackbar;

public class TransientBar {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public void updateMargins() {
    }
}
