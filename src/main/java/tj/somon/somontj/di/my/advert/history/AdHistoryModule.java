/*
 * Dagger module with no bindings, included by the ad-history subcomponent.
 */
package tj.somon.somontj.di.my.advert.history;

import dagger.Module;

@Module
public class AdHistoryModule {
}
