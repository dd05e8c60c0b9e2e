/*
 * Serves string, string-array and plural texts from a downloaded strings.xml, not from the APK's
 * resources. The constructor and reload parse that file into three maps keyed by resource entry
 * name, and each getter turns a resource ID into its entry name and looks it up there. Getters
 * return null when the ID is unknown or the file has no matching entry. The plural keyword comes
 * from the default locale, through ICU on Android N and later or through the app's own
 * i18n.PluralRules on older versions. Parse errors are printed and leave whatever was read before
 * them in the maps.
 */
package tj.somon.somontj.utils;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.PluralRules;
import android.os.Build;

import androidx.annotation.ArrayRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import tj.somon.somontj.R;

public class StringProvider {
    /**
     * Entry name to text, for string elements.
     */
    private HashMap<String, String> translateMap = new HashMap<>();
    /**
     * Entry name to item texts, in file order.
     */
    private HashMap<String, List<String>> arrayMap = new HashMap<>();
    /**
     * Entry name to plural keyword (such as "one" or "other") to text.
     */
    private HashMap<String, HashMap<String, String>> pluralsMap = new HashMap<>();

    private Context mContext;

    public StringProvider(final Context aContext) {
        mContext = aContext;
        parseData();
    }

    /**
     * Returns the internal map itself, so changes made by callers affect later lookups.
     */
    public HashMap<String, HashMap<String, String>> getPluralsMap() {
        return pluralsMap;
    }

    /**
     * The maps are cleared first so entries no longer in the file disappear; if the file is now
     * missing, all three stay empty.
     */
    public void reload() {
        translateMap.clear();
        arrayMap.clear();
        pluralsMap.clear();
        parseData();
    }

    /**
     * Lookup is by entry name, so R.string.title matches a string named "title" in the file. A
     * null result does not tell an unknown ID apart from a missing translation.
     */
    public String getString(final @StringRes int aId) {
        String resource;
        try {
            resource = mContext.getResources().getResourceEntryName(aId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        return translateMap.get(resource);
    }

    @Nullable
    public CharSequence getQuantityText(final @PluralsRes int aId, final int aQuantity) {
        String resource;
        try {
            resource = mContext.getResources().getResourceEntryName(aId);
        } catch (Resources.NotFoundException e) {
            return null;
        }

        final String plural;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // ICU returns a CLDR keyword for the locale; in English, 1 gives "one" and 5 gives
            // "other". These keywords must equal the quantity attributes in the file.
            plural = PluralRules.forLocale(Locale.getDefault()).select(aQuantity);
        } else {
            final tj.somon.somontj.utils.i18n.PluralRules rules =
                    tj.somon.somontj.utils.i18n.PluralRules.ruleForLocale(Locale.getDefault());
            // No rules known for the locale means no plural text at all.
            if (rules == null) {
                return null;
            }
            plural = tj.somon.somontj.utils.i18n.PluralRules.stringForQuantity(rules.quantityForNumber(aQuantity));
        }

        final HashMap<String, String> pluralsItem = pluralsMap.get(resource);
        return pluralsItem != null ? pluralsItem.get(plural) : null;
    }

    @Nullable
    public String getString(final int aId, final Object[] aFormatArgs) {
        String resource;
        try {
            resource = mContext.getResources().getResourceEntryName(aId);
        } catch (Resources.NotFoundException e) {
            return null;
        }

        // Formats with the default locale; a format string that does not fit the arguments throws
        // from String.format.
        final String result = translateMap.get(resource);
        return result != null
                ? String.format(Locale.getDefault(), result, aFormatArgs)
                : null;
    }

    public CharSequence getText(final int aId, final CharSequence aDef) {
        return getString(aId);
    }

    public CharSequence getText(final int aId) {
        return getString(aId);
    }


    @Nullable
    public String[] getStringArray(final @ArrayRes int aId) {
        String resource;
        try {
            resource = mContext.getResources().getResourceEntryName(aId);
        } catch (Resources.NotFoundException e) {
            return null;
        }

        // A new array is built on every call.
        final List<String> result = arrayMap.get(resource);
        return result != null
                ? result.toArray(new String[0])
                : null;
    }

    private void parseData() {
        try {
            final Resources resources = mContext.getResources();
            final String languageTranslatePrefix = resources.getString(R.string.language_translate_prefix);
            // Path is filesDir/<language_translate_prefix>/strings.xml.
            final File stringsFile = new File(new File(mContext.getFilesDir(), languageTranslatePrefix), "strings.xml");

            // Without the file the maps stay empty and every getter returns null.
            if (!stringsFile.exists()) {
                return;
            }

            final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            final XmlPullParser parser = factory.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            final FileInputStream stream = new FileInputStream(stringsFile);
            try {
                parser.setInput(stream, "UTF-8");

                // nextTag moves onto the root element; the loop then ends at the first END_TAG it
                // sees at this level, the root's closing tag.
                parser.nextTag();
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                    String name = parser.getName();
                    if ("string".equals(name)) {
                        parser.require(XmlPullParser.START_TAG, null, "string");
                        // The first attribute is taken as the name, so name must come first on
                        // each string element.
                        final String tag = parser.getAttributeValue(0);
                        if (parser.next() == XmlPullParser.TEXT) {
                            String value = parser.getText();
                            // Turns a literal backslash-n into a newline and a
                            // backslash-apostrophe into a plain apostrophe, as Android resource
                            // escaping does.
                            if (value.contains("\\n")) {
                                value = value.replace("\\n", "\n");
                            }
                            if (value.contains("'")) {
                                value = value.replace("\\'", "'");
                            }

                            translateMap.put(tag, value);
                            // After the text, nextTag must land on the closing string tag, which
                            // require then checks. A self-closing string element yields END_TAG
                            // right away and stores nothing.
                            parser.nextTag();
                        }
                        parser.require(XmlPullParser.END_TAG, null, "string");
                    } else if ("array".equals(name)) {
                        parser.require(XmlPullParser.START_TAG, null, "array");
                        final String tag = parser.getAttributeValue(0);

                        // Each child element contributes its text as one item; children without
                        // text are skipped.
                        while (parser.next() !=  XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }

                            if (parser.next() == XmlPullParser.TEXT) {
                                final String value = parser.getText();
                                if (!arrayMap.containsKey(tag)) {
                                    arrayMap.put(tag, new ArrayList<>());
                                }
                                arrayMap.get(tag).add(value);
                                parser.nextTag();
                            }

                        }
                        parser.require(XmlPullParser.END_TAG, null, "array");
                    } else if ("plurals".equals(name)) {
                        parser.require(XmlPullParser.START_TAG, null, "plurals");
                        final String tag = parser.getAttributeValue(0);
                        while (parser.next() != XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }

                            // Unlike the name, the quantity attribute is looked up by name, so its
                            // position does not matter.
                            final String quantity = parser.getAttributeValue(null, "quantity");
                            if (parser.next() == XmlPullParser.TEXT) {
                                final String value = parser.getText();
                                if (!pluralsMap.containsKey(tag)) {
                                    pluralsMap.put(tag, new HashMap<>());
                                }
                                pluralsMap.get(tag).put(quantity, value);
                                parser.nextTag();
                            }
                        }
                        parser.require(XmlPullParser.END_TAG, null, "plurals");
                    } else {
                        // Any other element is skipped along with all of its nested content.
                        skip(parser);
                    }
                }
            } finally {
                // The stream is closed even when parsing throws.
                stream.close();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts depth from 1 at the current start tag and returns at its matching end tag. Example:
     * for <a><b/></a>, the start of b gives 2, the end of b gives 1, and the end of a gives 0.
     */
    private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
