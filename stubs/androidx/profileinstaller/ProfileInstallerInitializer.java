// Stand-in for androidx profileinstaller's ProfileInstallerInitializer (library internal; only compiles).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
