/*
 * Stand-in for the network-quality SDK's endpoint (vigo.sdk), which can't be had here: routes under
 * "vigo/" on the backend stand-in. It answers the perception config from stubs/server/vigo-config.json
 * and keeps the query of every feedback and measurement report it receives, for tests to read.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VigoEndpoint {
    public final List<String> feedback = new CopyOnWriteArrayList<>();
    public final List<String> measurements = new CopyOnWriteArrayList<>();

    /** Adds the routes to the server; the SDK's URL setting is then baseUrl() + "vigo". */
    public static VigoEndpoint register(BackendServer server) throws Exception {
        VigoEndpoint endpoint = new VigoEndpoint();
        String config = new String(Files.readAllBytes(Paths.get("stubs/server/vigo-config.json")), StandardCharsets.UTF_8);
        server.route("GET", "vigo/config/", r -> JsonParser.parseString(config));
        server.route("GET", "vigo/cdn/", r -> new JsonObject());
        server.route("GET", "vigo/transport_test/", r -> new JsonObject());
        server.route("GET", "vigo/feedback/", r -> record(endpoint.feedback, r));
        server.route("GET", "vigo/measurement/", r -> record(endpoint.measurements, r));
        return endpoint;
    }

    private static JsonObject record(List<String> target, BackendServer.Req req) {
        target.add(req.rawQuery == null ? "" : req.rawQuery);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }
}
