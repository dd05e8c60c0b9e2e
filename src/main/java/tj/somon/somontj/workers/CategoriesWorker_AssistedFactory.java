/*
 * Dagger assisted factory through which Hilt's worker factory creates CategoriesWorker instances.
 */
package tj.somon.somontj.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CategoriesWorker_AssistedFactory extends WorkerAssistedFactory<CategoriesWorker> {
}
