/*
 * Dagger implements this interface to create PushTokenUploadWorker instances through the Hilt
 * WorkManager integration.
 */
package tj.somon.somontj.cloudMessaging;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushTokenUploadWorker_AssistedFactory extends WorkerAssistedFactory<PushTokenUploadWorker> {
}
