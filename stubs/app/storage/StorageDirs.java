// Stand-in for androidx ContextCompat.getNoBackupFilesDir (library internal).
package app.storage;

import android.content.Context;

import java.io.File;

public final class StorageDirs {
    public static File noBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
