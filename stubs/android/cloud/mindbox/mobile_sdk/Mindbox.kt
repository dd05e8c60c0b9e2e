// Stand-in for the Mindbox SDK (cloud.mindbox), written from the app's callers: a plain analytics stand-in
// that logs each operation and sends nothing (the analytics service is not rebuilt).
package cloud.mindbox.mobile_sdk

import android.content.Context
import android.util.Log

object Mindbox {
    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBodyJson: String) {
        Log.d("Mindbox", "operation $operationSystemName: $operationBodyJson")
    }
}
