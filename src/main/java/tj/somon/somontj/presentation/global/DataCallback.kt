/*
 * Callback contract for one data request: start, success, plain, server and keyed server errors,
 * then finish.
 */
package tj.somon.somontj.presentation.global

interface DataCallback<in T> {
    fun onError(throwable: Throwable)
    fun onServerError(error: String)
    fun onServerErrors(errors: Map<String, String>)
    fun onStart()
    fun onSuccess(result: T)
    fun onFinish()
}
