/*
 * Runtime-retained Dagger scope shared by both remove subcomponents.
 */
package tj.somon.somontj.di.my.remove;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RemoveScope {
}
