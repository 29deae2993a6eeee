// Stand-in for androidx ObjectsCompat (library internal).
package compat;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
