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
     * The replacements map fills configurable path segments in registered link patterns before
     * matching.
     */
    public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry, Map<String, String> configurablePathSegmentReplacements) {
        super(Arrays.asList(appDeepLinkModuleRegistry), configurablePathSegmentReplacements);
    }

}
