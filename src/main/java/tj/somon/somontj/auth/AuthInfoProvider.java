/*
 * Holds an auth token that getAuthToken returns. setAuthToken opens a Realm from SafeRealm, runs a
 * transaction on it, and closes the Realm through try-with-resources.
 */
package tj.somon.somontj.auth;

import io.realm.Realm;

import tj.somon.somontj.realm.SafeRealm;

public class AuthInfoProvider
{
    private String mAuthToken;

    public String getAuthToken()
    {
        return mAuthToken;
    }

    public void setAuthToken(String aAuthToken)
    {
        try (Realm realm = SafeRealm.get().realm()) {
            realm.executeTransaction(realm1 -> {
            });
        }
    }
}
