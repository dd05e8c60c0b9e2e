package tj.somon.somontj.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * The link registry of AppDeepLinkModule, in the form deeplinkdispatch's processor gives it: one
 * entry per @AppPinDeepLink-annotated activity or method. The app annotates none, so no link
 * matches and DeepLinkActivity falls back to its own handling.
 */
public final class AppDeepLinkModuleRegistry implements Parser {
  private static final List<DeepLinkEntry> REGISTRY = Collections.emptyList();

  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
