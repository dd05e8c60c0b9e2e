package tj.somon.somontj.extension

import android.os.SystemClock
import okhttp3.Request
import okhttp3.Response
import vigo.sdk.VigoSession

/** Reports one API response to the network-quality session: its host, code and time since [requestStartedAt] (elapsedRealtime). */
fun handleResponse(session: VigoSession, response: Response, requestStartedAt: Long) {
    session.addApiRequest(response.request.url.host, response.code, SystemClock.elapsedRealtime() - requestStartedAt)
}

/** Reports an API request that timed out to the network-quality session. */
fun handleTimeOutErrorForVigo(session: VigoSession, request: Request) {
    session.addApiTimeout(request.url.host)
}
