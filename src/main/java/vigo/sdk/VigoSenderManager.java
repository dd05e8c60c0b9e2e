package vigo.sdk;

import java.util.Map;
import vigo.sdk.utils.AbstractSender;
import vigo.sdk.utils.SenderType;

/** The HTTP client the SDK sends through: the platform one by default, or the app's OkHttp. */
class VigoSenderManager {
    final SenderType type;
    private final AbstractSender sender;

    VigoSenderManager(SenderType type, AbstractSender sender) {
        this.type = type;
        this.sender = sender;
    }

    VigoResponse executeGet(String request, Map<String, String> params) {
        return sender.executeGet(request, params);
    }
}
