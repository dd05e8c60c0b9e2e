// Stand-in for FirebaseUI's database recycler adapter (com.firebase.ui.database), written from the app's
// callers; it reads from the Firebase Realtime Database stand-in.
package com.firebase.ui.database;

import com.google.firebase.database.Query;

/** The query an adapter shows and the class each child is read as. */
public class FirebaseRecyclerOptions<T> {
    final Query query;
    final Class<T> modelClass;

    private FirebaseRecyclerOptions(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }

    public static class Builder<T> {
        private Query query;
        private Class<T> modelClass;

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(query, modelClass);
        }
    }
}
