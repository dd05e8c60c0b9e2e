/*
 * Defines the scope annotation that ties scoped bindings to one AdDetailComponent instance's
 * lifetime.
 */
package tj.somon.somontj.di.my.advert.detail;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface AdDetailScope {
}
