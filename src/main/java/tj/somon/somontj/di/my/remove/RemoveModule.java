/*
 * Dagger module with no bindings, included by both remove subcomponents.
 */
package tj.somon.somontj.di.my.remove;

import dagger.Module;

@Module
public class RemoveModule {
}
