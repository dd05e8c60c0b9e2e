/*
 * Scope annotation that keeps one instance of each binding marked with it for each CVComponent.
 */
package tj.somon.somontj.di.advert.detail.cv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CVScope {}
