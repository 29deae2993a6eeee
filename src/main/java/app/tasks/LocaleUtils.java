/*
 * Helpers that move locale lists between Configuration objects, a LocaleTags wrapper and the
 * process default, using language-tag strings as the common form.
 */
package app.tasks;

import android.content.res.Configuration;
import android.os.LocaleList;

import app.locale.LocaleTags;

import java.util.Objects;

public abstract class LocaleUtils {
    /**
     * Copies the second configuration's locales into the third only when they differ from the
     * first's. For example, "en-US" against "fr-FR,en-US" copies "fr-FR,en-US" and its primary
     * locale.
     */
    public static void copyLocalesIfChanged(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (Objects.equals(locales2, locales)) {
            return;
        }
        configuration3.setLocales(locales2);
        configuration3.locale = configuration2.locale;
    }

    public static LocaleTags toLocaleListCompat(Configuration configuration) {
        return LocaleTags.fromLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleTags tags) {
        LocaleList.setDefault(LocaleList.forLanguageTags(tags.delegate.toLanguageTags()));
    }

    public static void applyLocales(Configuration configuration, LocaleTags tags) {
        configuration.setLocales(LocaleList.forLanguageTags(tags.delegate.toLanguageTags()));
    }
}
