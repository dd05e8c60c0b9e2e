/*
 * Gives implementers one read-only property that supplies a VigoSession.
 */
package tj.somon.somontj.di

import vigo.sdk.VigoSession

interface VigoSessionProvider {
    val session: VigoSession
}
