// Stand-in for Firebase Realtime Database (com.google.firebase.database), written from the app's callers:
// an in-process tree that stores what the app writes and tells its listeners.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stored values with no matching field are skipped when read (as they always are here). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
