package tj.somon.somontj.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tj.somon.somontj.ui.detail.AdActivity;

/**
 * The link registry of AppDeepLinkModule, in the form deeplinkdispatch's processor gives it: one
 * entry per @AppPinDeepLink-annotated activity or method and link prefix. Links that match none
 * fall back to DeepLinkActivity's own handling.
 */
public final class AppDeepLinkModuleRegistry implements Parser {
  private static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.<DeepLinkEntry>asList(
    new DeepLinkEntry("https://classifieds.example/adv/{id}_{slug}/", DeepLinkEntry.Type.CLASS, AdActivity.class, null),
    new DeepLinkEntry("https://m.classifieds.example/adv/{id}_{slug}/", DeepLinkEntry.Type.CLASS, AdActivity.class, null)
  ));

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
