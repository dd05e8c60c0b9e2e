// Stand-in for the Cicerone navigation library (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone;

/** A navigation target. Its key names it in the back stack; by default the class name. */
public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName() != null ? getClass().getCanonicalName() : getClass().getName();

    public String getScreenKey() {
        return screenKey;
    }
}
