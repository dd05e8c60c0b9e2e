/*
 * Resources subclass that lets the app's StringProvider override strings. Each text or string
 * lookup asks the provider first and falls back when it returns null. Quantity strings and
 * booleans go straight to the base implementation, and every method not overridden resolves
 * through the implementation shared in the constructor.
 */
package tj.somon.somontj.utils;

import android.content.res.Resources;

import tj.somon.somontj.Application;

public class ResourceWrapper extends Resources {

    private final Resources mResources;
    private final StringProvider mStringProvider;

    public ResourceWrapper(Resources resources) {
        // The base Resources shares the wrapped one's implementation and class loader, so the super
        // fallbacks resolve the same ids as mResources and drawables load through the same classes.
        super(resources.getClassLoader());
        setImpl(resources.getImpl());
        mResources = resources;
        // The provider is captured once at construction, and every later lookup uses this
        // instance.
        mStringProvider = Application.getStringProvider();
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        final CharSequence text = mStringProvider.getText(id);
        return text == null ? mResources.getText(id) : text;
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        final CharSequence text = mStringProvider.getQuantityText(id, quantity);
        return text == null ? super.getQuantityText(id, quantity) : text;
    }

    @Override
    public String getString(int id) throws NotFoundException {
        final String string = mStringProvider.getString(id);
        return string == null ? mResources.getString(id) : string;
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        final String string = mStringProvider.getString(id, formatArgs);
        return string == null ? mResources.getString(id, formatArgs) : string;
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return super.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
        return super.getQuantityString(id, quantity);
    }

    /**
     * def is passed to the provider as well; the wrapped resources are used only when the provider
     * returns null.
     */
    @Override
    public CharSequence getText(int id, CharSequence def) {
        final CharSequence text = mStringProvider.getText(id, def);
        return text == null ? mResources.getText(id, def) : text;
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
        // The provider's String[] is returned as a CharSequence[], so provider arrays carry no
        // styled text, while the fallback may.
        final String[] stringArray = mStringProvider.getStringArray(id);
        return stringArray != null ? stringArray : super.getTextArray(id);
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        final String[] stringArray = mStringProvider.getStringArray(id);
        return stringArray != null ? stringArray : super.getStringArray(id);
    }

    @Override
    public boolean getBoolean(int id) throws NotFoundException {
        return super.getBoolean(id);
    }
}
