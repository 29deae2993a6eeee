// Stand-in for kotlinx-coroutines' async builder (library internal; only compiles).
package kotlinx.coroutines;

public final class BuildersKt {
    public static Object async(Object scope, Object block) {
        return block;
    }
}
