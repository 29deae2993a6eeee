// Stand-in for androidx LocaleListCompat (library internal).
package app.locale;

import android.os.LocaleList;

/**
 * Wraps LocaleList directly, so it needs API 24, unlike LocaleListCompat.
 */
public final class LocaleTags {
    public final LocaleList delegate;

    public LocaleTags(LocaleList delegate) {
        this.delegate = delegate;
    }

    public static LocaleTags fromLanguageTags(String tags) {
        return new LocaleTags(LocaleList.forLanguageTags(tags));
    }
}
