/*
 * Runtime-retained Dagger scope: a binding marked with it is built once per annotated component.
 */
package tj.somon.somontj.di.my.advert.history;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AdHistoryScope {
}
