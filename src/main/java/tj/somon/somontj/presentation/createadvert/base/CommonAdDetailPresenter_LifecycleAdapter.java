/*
 * Routes lifecycle events to CommonAdDetailPresenter: ON_RESUME calls onAttach and ON_STOP calls
 * onDetach. Any-event callbacks and all other events are ignored. When a logger is given, a method
 * runs only if the logger approves the call.
 */
package tj.somon.somontj.presentation.createadvert.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommonAdDetailPresenter_LifecycleAdapter implements GeneratedAdapter {

    final CommonAdDetailPresenter mReceiver;

    CommonAdDetailPresenter_LifecycleAdapter(CommonAdDetailPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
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
    }
}
