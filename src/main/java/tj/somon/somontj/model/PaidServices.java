/*
 * Marker annotation kept only in source and dropped by the compiler.
 */
package tj.somon.somontj.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaidServices {
}
