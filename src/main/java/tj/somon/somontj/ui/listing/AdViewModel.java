/*
 * Listing item view model that exposes its LiteAd and offers chainable setters for the ad and the
 * time zone.
 */
package tj.somon.somontj.ui.listing;

import tj.somon.somontj.model.LiteAd;

public interface AdViewModel {

    AdViewModel withLiteAd(final LiteAd aLiteAd);

    LiteAd getLiteAd();

    AdViewModel withTimeZone(final String aTimeZone);

}
