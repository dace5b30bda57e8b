/* Stand-in for the support library's font family entry: the fonts of a <font-family> resource. */
package fontresources;

import java.util.ArrayList;

public final class FontFamily {
    public final ArrayList<Font> fonts = new ArrayList<>();

    public static final class Font {
        public final int resourceId;
        public final int weight;
        public final boolean italic;

        public Font(int resourceId, int weight, boolean italic) {
            this.resourceId = resourceId;
            this.weight = weight;
            this.italic = italic;
        }
    }
}
