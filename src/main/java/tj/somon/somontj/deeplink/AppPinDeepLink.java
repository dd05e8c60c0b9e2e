package tj.somon.somontj.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps the annotation in class files but not readable by reflection at runtime.
 */
@DeepLinkSpec(prefix = { DeepLinksPin.DEEP_LINK_PREFIX, DeepLinksPin.DEEP_LINK_M_PREFIX })
@Retention(RetentionPolicy.CLASS)
public @interface AppPinDeepLink {
    /**
     * @return The deep link Uri paths to match
     */
    String[] value();
}
