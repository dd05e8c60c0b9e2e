/*
 * Keeps one Profile in a process-wide object that getInstance() creates lazily under the class
 * lock. The profile stays null until setProfile is called, and setting null clears it.
 */
package tj.somon.somontj.domain.profile;

import tj.somon.somontj.domain.entity.Profile;

public class ProfileCache {

    private static ProfileCache mProfileCache;
    private Profile mProfile;

    private ProfileCache() {
    }

    public synchronized static ProfileCache getInstance() {
        if (mProfileCache == null) {
            mProfileCache = new ProfileCache();
        }
        return mProfileCache;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public void setProfile(Profile aProfile) {
        mProfile = aProfile;
    }
}
