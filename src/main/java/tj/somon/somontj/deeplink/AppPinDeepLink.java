package tj.somon.somontj.deeplink;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps the annotation in class files but not readable by reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AppPinDeepLink {
    /**
     * @return The deep link Uri paths to match
     */
    String[] value();
}
