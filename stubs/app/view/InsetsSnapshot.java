// Stand-in for androidx WindowInsetsCompat (library internal; only compiles).
package app.view;

public class InsetsSnapshot {
    public final Impl impl = new Impl();

    /** Stand-in for WindowInsetsCompat.Impl. */
    public class Impl {
        public InsetsSnapshot consumeSystemInsets() {
            return InsetsSnapshot.this;
        }
    }
}
