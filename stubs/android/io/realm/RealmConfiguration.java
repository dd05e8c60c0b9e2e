// Stand-in for the Realm Java library's configuration (io.realm), which cannot run on the JVM here: its file name
// picks the in-memory store of the Realm stand-in; the other settings are kept and do nothing.
package io.realm;

public class RealmConfiguration {
    private final String mName;
    private final long mSchemaVersion;

    private RealmConfiguration(Builder aBuilder) {
        mName = aBuilder.mName;
        mSchemaVersion = aBuilder.mSchemaVersion;
    }

    public String getRealmFileName() {
        return mName;
    }

    public long getSchemaVersion() {
        return mSchemaVersion;
    }

    public static class Builder {
        private String mName = "default.realm";
        private long mSchemaVersion;

        public Builder name(String aName) {
            mName = aName;
            return this;
        }

        public Builder schemaVersion(long aVersion) {
            mSchemaVersion = aVersion;
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean aAllow) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
