/* Stand-in for the support library's font XML parser: reads a <font-family> of <font android:font=...> entries. */
package fontxml;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import fontresources.FontFamily;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontParser {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    // Gives null when the first tag is not <font-family>.
    public static FontFamily parse(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        FontFamily family = new FontFamily();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                // fontStyle 1 is italic
                family.fonts.add(new FontFamily.Font(parser.getAttributeResourceValue(ANDROID, "font", 0),
                        parser.getAttributeIntValue(ANDROID, "fontWeight", 400),
                        parser.getAttributeIntValue(ANDROID, "fontStyle", 0) == 1));
            }
        }
        return family;
    }
}
