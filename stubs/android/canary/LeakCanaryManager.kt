// Stand-in for the app's LeakCanary switch (package canary), which lives in its debug build beside the
// LeakCanary library, written from the app's callers. This build runs no leak detector, so there is none
// to turn off.
package canary

object LeakCanaryManager {
    fun disable() {
    }
}
