/*
 * Returns the default locale's language code, for example "de" on a German device.
 */
package util;

import java.util.Locale;

public class LanguageUtils {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
