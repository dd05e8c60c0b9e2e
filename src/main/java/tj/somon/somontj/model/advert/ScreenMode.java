/*
 * Names editor screens with fixed integer indexes that do not follow declaration order; REF_LINK,
 * for example, is 9.
 */
package tj.somon.somontj.model.advert;

public enum ScreenMode {
    FEATURE(0),YOUTUBE(1),REF_LINK(9),
    CONTACT(2),

    TITLE_DESC(3),
    DESC(4),PRICE(5),PHOTO(6),
    VIRTUAL_TOUR(7),DELIVERY(8);
    private int index;

    ScreenMode(int i) {
        index=i;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Reverse lookup by index; an unknown index such as 42 falls back to FEATURE.
     */
    public static ScreenMode valueOf(int i)
    {
        for (ScreenMode screenMode : values()) {
            if (screenMode.index==i)
            {
                return screenMode;
            }
        }
        return FEATURE;
    }
}
