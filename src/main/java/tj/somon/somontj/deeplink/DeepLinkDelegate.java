package tj.somon.somontj.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;
import java.util.Map;

/**
 * Dispatches through a single registry, wrapped in a one-element list for the base class.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry) {
        super(Arrays.asList(appDeepLinkModuleRegistry));
    }

    /**
     * The replacements map would fill configurable path segments in registered link patterns; the
     * deeplinkdispatch served here (4.1.0) has no such segments, so the map is not used.
     */
    public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry, Map<String, String> configurablePathSegmentReplacements) {
        super(Arrays.asList(appDeepLinkModuleRegistry));
    }

}
