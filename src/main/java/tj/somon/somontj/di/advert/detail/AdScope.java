package tj.somon.somontj.di.advert.detail;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Bindings carrying this annotation live once per AdComponent instance.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AdScope {
}
