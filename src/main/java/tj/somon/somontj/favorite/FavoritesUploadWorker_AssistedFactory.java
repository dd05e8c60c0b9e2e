/*
 * Lets Hilt's WorkManager integration create FavoritesUploadWorker, supplying the Context and
 * WorkerParameters at run time.
 */
package tj.somon.somontj.favorite;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FavoritesUploadWorker_AssistedFactory extends WorkerAssistedFactory<FavoritesUploadWorker> {
}
