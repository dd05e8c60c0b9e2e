/*
 * Defines the scope annotation that ties scoped bindings to one CommonAdComponent instance's
 * lifetime.
 */
package tj.somon.somontj.di.my.advert.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CommonAdScope {
}
