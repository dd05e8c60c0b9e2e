package tj.somon.somontj;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableInflater;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test set-up (robolectric.properties): drawables named by class in XML (the framework's progress
 * bars use com.android.internal.graphics.drawable.AnimationScaleListDrawable) are loaded through
 * the sandbox's class loader. Robolectric hands the app's Resources the JVM's system class loader,
 * whose copy of the framework class is not a sandbox Drawable, so every ProgressBar failed to inflate.
 */
@Implements(value = DrawableInflater.class, isInAndroidSdk = false)
public class ShadowDrawableInflater {
    @Implementation
    protected Drawable inflateFromClass(String className) {
        try {
            return DrawableInflater.class.getClassLoader().loadClass(className)
                    .asSubclass(Drawable.class).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new android.view.InflateException("Could not make the drawable " + className, e);
        }
    }
}
