/*
 * Passes the lifecycle events of the owner on to CvPresenter. ON_CREATE calls onInitialize,
 * ON_START calls onAttach, ON_STOP calls onDetach and ON_DESTROY calls destroy; other events call
 * nothing.
 */
package tj.somon.somontj.ui.detail.cv;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CvPresenter_LifecycleAdapter implements GeneratedAdapter {
    final CvPresenter mReceiver;

    CvPresenter_LifecycleAdapter(CvPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No presenter method listens for every event, so the catch-all pass does nothing. Each
        // event is handled in its own pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, the call runs only if the logger approves the method name,
            // so one method is not run twice for the same dispatch.
            if (!hasLogger || logger.approveCall("onAttach", 1)) {
                mReceiver.onAttach();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onDetach", 1)) {
                mReceiver.onDetach();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onInitialize", 1)) {
                mReceiver.onInitialize();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                mReceiver.destroy();
            }
            return;
        }
    }
}
