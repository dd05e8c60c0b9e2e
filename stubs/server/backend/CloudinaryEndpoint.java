/*
 * Stand-in for Cloudinary's upload API, which can't be had here: the route "v1_1/{cloud}/video/upload" on the
 * backend stand-in, where Cloudinary's Android SDK posts a video (the app gives it its chosen server as the upload
 * prefix). It takes the SDK's signed multipart upload when api_key is the seed's cloudinary_api_key and signature is
 * the one items/cloudinary-sign/ makes for its eager, public_id and timestamp, keeps the file's bytes by public_id and
 * answers as Cloudinary does: public_id, version, resource_type, type, format and bytes, and the duration read from
 * the MP4's movie header (moov/mvhd). A refused upload is answered 400 {"error": {"message"}}, which the SDK reports
 * as the upload's error.
 */
package backend;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CloudinaryEndpoint {
    private final Map<String, byte[]> videos = new ConcurrentHashMap<>();

    /** Adds the upload route, taking uploads signed for the given account key. */
    static CloudinaryEndpoint register(BackendServer server, String apiKey) {
        CloudinaryEndpoint endpoint = new CloudinaryEndpoint();
        server.route("POST", "v1_1/{name}/video/upload/", r -> endpoint.upload(r, apiKey));
        return endpoint;
    }

    /** The signature of an upload: SHA-1, in hex, of its eager, public_id and timestamp. */
    static String sign(String eager, String publicId, String timestamp) throws Exception {
        String text = "eager=" + eager + "&public_id=" + publicId + "&timestamp=" + timestamp;
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private Object upload(BackendServer.Req r, String apiKey) throws Exception {
        String publicId = r.param("public_id");
        byte[] file = r.files.get("file");
        if (!apiKey.equals(r.param("api_key"))) {
            return refused("Unknown API key " + r.param("api_key"));
        }
        if (!sign(r.param("eager"), publicId, r.param("timestamp")).equals(r.param("signature"))) {
            return refused("Invalid Signature " + r.param("signature"));
        }
        Double duration = file == null ? null : duration(file);
        if (duration == null) {
            return refused("Invalid video file");
        }
        videos.put(publicId, file);
        boolean quickTime = new String(file, 4, 8, StandardCharsets.ISO_8859_1).equals("ftypqt  ");
        return Backend.obj("public_id", publicId, "version", System.currentTimeMillis() / 1000, "resource_type", "video",
                "type", "upload", "format", quickTime ? "mov" : "mp4", "bytes", file.length, "duration", duration);
    }

    /** Seconds of an MP4 (ISO media file): its movie header's duration over its timescale; null without one. */
    static Double duration(byte[] file) {
        ByteBuffer bytes = ByteBuffer.wrap(file);
        boolean inMovie = false;
        long end = file.length;
        for (long at = 0; at + 8 <= end; ) {
            long size = bytes.getInt((int) at) & 0xffffffffL;
            String type = new String(file, (int) at + 4, 4, StandardCharsets.ISO_8859_1);
            int head = 8;
            if (size == 1 && at + 16 <= end) {
                size = bytes.getLong((int) at + 8);
                head = 16;
            } else if (size == 0) {
                size = end - at;
            }
            if (size < head || at + size > end) {
                return null;
            }
            if (type.equals("moov") && !inMovie) {
                inMovie = true;
                end = at + size;
                at += head;
                continue;
            }
            boolean wide = type.equals("mvhd") && file[(int) at + head] == 1;
            if (type.equals("mvhd") && inMovie && size >= head + (wide ? 32 : 20)) {
                int fields = (int) at + head + 4;
                long timescale = bytes.getInt(fields + (wide ? 16 : 8)) & 0xffffffffL;
                long duration = wide ? bytes.getLong(fields + 20) : bytes.getInt(fields + 12) & 0xffffffffL;
                return timescale == 0 ? null : (double) duration / timescale;
            }
            at += size;
        }
        return null;
    }

    private static BackendServer.Res refused(String message) {
        return Backend.json(400, Backend.obj("error", Backend.obj("message", message)));
    }
}
