/*
 * Stand-in for the app's backend (see BackendServer): the in-memory data, seeded from
 * stubs/server/seed.json, and the handler of every endpoint. What a request changes, later
 * requests see. Errors answer {"success": false, "error": ..., "code": ..., "errors": {...}}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import backend.BackendServer.Req;
import backend.BackendServer.Res;

public final class Backend {

    /** A request the server refuses: answered with the error body. */
    public static final class ApiError extends RuntimeException {
        final int status;
        /** Field name to message; empty when the error is not about a field. */
        final Map<String, String> errors = new LinkedHashMap<>();
        /** Advert forms read each field's errors as a list of messages. */
        boolean listErrors;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, String field) {
            super(message);
            this.status = status;
            if (field != null) {
                errors.put(field, message);
            }
        }
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Query keys of the listing that are not attribute filters. */
    private static final Set<String> LIST_KEYS = new HashSet<>(Arrays.asList(
            "rubric", "cities", "city", "city_districts", "districts", "ordering", "price_min", "price_max", "q",
            "only_exchange", "mode", "business", "sw_lat", "sw_lon", "ne_lat", "ne_lon", "no_limit", "page_size",
            "page", "c", "condition", "ids", "user"));

    private final BackendServer server;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Integer, Integer> parents = new HashMap<>();
    /** Names of every category attribute: the query keys that filter listings. */
    private final Set<String> featureNames = new HashSet<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> ads = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** Login codes issued, by phone. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> pinCodes = new HashMap<>();
    private final Map<Integer, Set<Integer>> favorites = new HashMap<>();
    private final Map<Integer, List<JsonObject>> searches = new HashMap<>();
    private final Map<Integer, byte[]> uploads = new HashMap<>();
    private final Map<Integer, JsonObject> images = new HashMap<>();
    private final List<JsonObject> transactions = new ArrayList<>();
    private final Map<String, JsonObject> pendingPayments = new HashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    /** Whether a deal took place, by "user:advert", as answered in the deal dialog. */
    private final Map<String, Boolean> deals = new HashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Set<String> pushTokens = new LinkedHashSet<>();
    private final AtomicInteger ids = new AtomicInteger(5000);
    private static final java.time.format.DateTimeFormatter HTTP_DATE = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
            .withZone(java.time.ZoneOffset.UTC);
    private static final java.time.format.DateTimeFormatter READABLE_TIME = java.time.format.DateTimeFormatter
            .ofPattern("dd.MM.yyyy HH:mm");
    /** When the category tree last changed: its start, as nothing edits categories. */
    private final Instant treeModified = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);

    Backend(Path seedFile, BackendServer server) {
        this.server = server;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Seed file not readable: " + seedFile.toAbsolutePath(), e);
        }
        for (JsonElement root : seed.getAsJsonArray("categories")) {
            indexCategory(root.getAsJsonObject(), null);
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("id").getAsInt(), user.getAsJsonObject().deepCopy());
        }
        for (JsonElement ad : seed.getAsJsonArray("ads")) {
            JsonObject copy = ad.getAsJsonObject().deepCopy();
            copy.addProperty("status", 0);
            copy.addProperty("raised", copy.get("created").getAsString());
            JsonArray imageIds = new JsonArray();
            for (JsonElement color : copy.getAsJsonArray("images")) {
                imageIds.add(newImage(null, color.getAsString(), false).get("id").getAsInt());
            }
            copy.add("images", imageIds);
            ads.put(copy.get("id").getAsInt(), copy);
        }
    }

    private void indexCategory(JsonObject category, Integer parent) {
        int id = category.get("id").getAsInt();
        categories.put(id, category);
        if (category.has("features")) {
            category.getAsJsonArray("features").forEach(f -> featureNames.add(f.getAsJsonObject().get("name").getAsString()));
        }
        if (parent != null) {
            parents.put(id, parent);
        }
        if (category.has("children")) {
            for (JsonElement child : category.getAsJsonArray("children")) {
                indexCategory(child.getAsJsonObject(), id);
            }
        }
    }

    // ------------------------------------------------------------------ routes

    void register() {
        // settings, reference data
        server.route("GET", "settings/", r -> seed.get("settings"));
        server.route("GET", "currency/", r -> seed.get("currencies"));
        server.route("GET", "cities/", r -> page(r, citiesJson(false), 10000));
        server.route("GET", "cities/districts/", r -> page(r, citiesJson(true), 10000));
        // The app adds If-Modified-Since to paths holding "tree_v2" and "tree_light" once it has a tree.
        server.route("GET", "rubrics/tree_v2/", r -> notModified(r) ? new Res(304, null, null) : json(200, categoryTree(false))
                .header("Last-Modified", HTTP_DATE.format(treeModified)));
        server.route("GET", "rubrics/tree_light/", r -> notModified(r) ? new Res(304, null, null) : json(200, categoryTree(true))
                .header("Last-Modified", HTTP_DATE.format(treeModified)));
        server.route("GET", "rubrics/count/", this::rubricCounts);
        server.route("GET", "rubrics/type/{type}/", r -> suggestedByType(r.pathInt("type")));
        server.route("GET", "rubric_types/", r -> seed.get("rubric_types"));
        server.route("GET", "rubric_types/{rubric}/", r -> {
            JsonObject category = categories.get(r.pathInt("rubric"));
            if (category == null) {
                throw new ApiError(404, "No such rubric");
            }
            JsonObject type = rubricType(category.get("rubric_type").getAsInt());
            return obj("id", category.get("id").getAsInt(), "name", category.get("name").getAsString(),
                    "rubric_type", type.get("id").getAsInt(), "rubric_type_slug", type.get("slug").getAsString());
        });
        server.route("GET", "suggest/text/", r -> obj("title", GSON.toJsonTree(Arrays.asList(r.param("q"))), "rubrics", suggestByText(r)));
        server.route("GET", "suggest/image/{image}/", this::suggestByImage);
        server.route("GET", "main_page/", r -> mainPage());
        server.route("GET", "static_version/", r -> obj("version", ads.size() + categories.size()));
        server.route("GET", "media/img/{name}", r -> png(r.pathParams.get("name")));
        server.route("GET", "media/uploads/{id}", r -> uploaded(r.pathParams.get("id")));
        server.route("GET", "media/app_translations/{version}/android/{lang}/strings.xml",
                r -> new Res(200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources/>\n"
                        .getBytes(StandardCharsets.UTF_8), "text/xml"));

        // listings and adverts
        server.route("GET", "items/", this::listAds);
        server.route("GET", "items/top/", r -> listFlagged(r, "in_top"));
        server.route("GET", "items/premium/", r -> listFlagged(r, "in_premium"));
        server.route("GET", "items/count/", r -> new Res(200, new byte[0], null)
                .header("count", String.valueOf(filterAds(r, null).size())));
        server.route("GET", "items/{id}/", r -> advertDetail(ad(r.pathInt("id")), userOrNull(r)));
        server.route("GET", "items/user/{user}/", r -> page(r, liteList(filterAds(r, r.pathInt("user")), userOrNull(r)), 20));
        server.route("POST", "items/{id}/claim/", this::claim);
        server.route("POST", "items/{id}/cv/", this::sendCv);
        server.route("GET", "items/{id}/credit/", r -> creditForm(ad(r.pathInt("id"))));
        server.route("POST", "items/{id}/credit/", this::creditRequest);
        server.route("POST", "items/view_counts/", this::viewCounts);
        server.route("POST", "items/create/", r -> createAd(r, false));
        server.route("POST", "items/validate/", r -> createAd(r, true));
        server.route("POST", "images/upload/", this::uploadImage);
        server.route("POST", "items/cloudinary-sign/", this::cloudinarySign);
        server.route("POST", "items/delete_cloudinary_video/", r -> ok());
        CloudinaryEndpoint.register(server, str(seed.getAsJsonObject("settings"), "cloudinary_api_key"));
        server.route("GET", "apps/adverts/{id}/", r -> advertBlocks(ad(r.pathInt("id")), userOrNull(r)));
        server.route("GET", "apps/adverts/{id}/phone/", this::phone);
        server.route("GET", "apps/adverts/{id}/recommendations/", r -> page(r, recommendations(r.pathInt("id"), userOrNull(r)), 20));
        server.route("POST", "apps/favorites/add/", r -> changeFavorites(r, true));
        server.route("POST", "apps/favorites/remove/", r -> changeFavorites(r, false));

        // favourites and saved searches
        server.route("GET", "items/favorites/", r -> {
            JsonObject user = user(r);
            return page(r, liteList(adsByIds(favorites(user)), user), 20);
        });
        server.route("GET", "items/favorites/ids/", r -> GSON.toJsonTree(favorites(user(r))));
        server.route("POST", "items/favorites/add/", r -> changeFavorites(r, true));
        server.route("POST", "items/favorites/remove/", r -> changeFavorites(r, false));
        server.route("GET", "searches/", r -> page(r, savedSearches(user(r)), 50));
        server.route("POST", "searches/", this::saveSearch);
        server.route("PATCH", "searches/{id}/", r -> {
            JsonObject search = search(r);
            search.addProperty("push_active", Boolean.parseBoolean(r.field("push_active")));
            return searchJson(search);
        });
        server.route("DELETE", "searches/{id}/", r -> {
            JsonObject search = search(r);
            searches.get(user(r).get("id").getAsInt()).remove(search);
            return ok();
        });
        server.route("POST", "searches/{id}/clean/", r -> {
            search(r).addProperty("seen_until", maxAdId());
            return ok();
        });

        // log-in and account
        server.route("GET", "items/phone_verify/", this::sendCode);
        server.route("POST", "items/phone_verify/", this::verifyCode);
        server.route("POST", "items/pincode/check/", r -> {
            String phone = phone(r.field("phone"));
            return pinCodes.containsKey(phone) ? status(0) : fail(400, "No PIN code for this phone", "phone");
        });
        server.route("POST", "items/pincode/create/", r -> {
            JsonObject user = user(r);
            String pin = r.field("code");
            if (pin == null || !pin.matches("\\d{4}")) {
                throw new ApiError(400, "PIN code must be 4 digits", "code");
            }
            pinCodes.put(user.get("phone").getAsString(), pin);
            return status(0);
        });
        server.route("POST", "items/pincode/auth/", this::pinAuth);
        server.route("DELETE", "items/pincode/delete/", r -> {
            pinCodes.remove(user(r).get("phone").getAsString());
            return status(0);
        });
        server.route("DELETE", "items/user_delete/", r -> {
            JsonObject user = user(r);
            users.remove(user.get("id").getAsInt());
            ads.values().removeIf(a -> a.get("user_id").getAsInt() == user.get("id").getAsInt());
            tokens.values().removeIf(id -> id == user.get("id").getAsInt());
            return obj("success", true, "message", "Your account is deleted");
        });
        server.route("GET", "profile/", r -> profile(user(r)));
        server.route("GET", "user/settings/", r -> userSettings(user(r)));
        server.route("POST", "user/settings/", this::saveSettings);
        server.route("POST", "user/name/", r -> {
            JsonObject user = user(r);
            String name = r.field("name");
            if (name == null || name.trim().isEmpty()) {
                throw new ApiError(400, "Name is required", "name");
            }
            user.addProperty("name", name.trim());
            return userSettings(user);
        });
        server.route("POST", "devices/token/", r -> {
            pushTokens.add(required(r, "token"));
            return ok();
        });
        server.route("POST", "devices/token/delete/", r -> {
            // A device that never got a push token (no push service here) has none to delete.
            pushTokens.remove(r.field("token"));
            return ok();
        });
        server.route("GET", "devices/", r -> {
            JsonObject device = obj("id", UUID.randomUUID().toString());
            devices.put(device.get("id").getAsString(), device);
            return device;
        });
        // A device the server has not named yet (the app sends an empty id) is stored under a new id.
        server.route("PUT", "devices/", r -> {
            JsonObject device = body(r).deepCopy();
            device.addProperty("id", UUID.randomUUID().toString());
            devices.put(device.get("id").getAsString(), device);
            return device;
        });
        server.route("PUT", "devices/{device}/", r -> {
            if (!devices.containsKey(r.pathParams.get("device"))) {
                throw new ApiError(404, "Unknown device");
            }
            JsonObject device = body(r).deepCopy();
            device.addProperty("id", r.pathParams.get("device"));
            devices.put(r.pathParams.get("device"), device);
            return device;
        });
        server.route("POST", "events/", r -> ok());

        // my adverts
        server.route("GET", "my/items/", this::myAds);
        server.route("GET", "my/items/counts/", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            // Every status the cabinet's tabs list, 0 where there is none.
            for (String status : new String[]{"0", "1", "2", "3", "4", "9"}) {
                counts.put(status, 0);
            }
            for (JsonObject ad : mine(user(r))) {
                counts.merge(ad.get("status").getAsString(), 1, Integer::sum);
            }
            return GSON.toJsonTree(counts);
        });
        server.route("GET", "my/items/{id}/", r -> advertDetail(myAd(r), user(r)));
        server.route("PUT", "my/items/{id}/", this::editAd);
        server.route("POST", "my/items/{id}/rise/", this::riseAd);
        // Statuses as the my-adverts tabs read them: 0 active, 1 moderating, 2 archive, 3 rejected, 4 blocked, 9 deleted.
        server.route("POST", "my/items/{id}/remove/", r -> {
            JsonObject ad = myAd(r);
            if (ad.get("status").getAsInt() == 9) {
                return obj("status", 1, "result", 9, "message", "The advert is already removed",
                        "errors", GSON.toJsonTree(Arrays.asList("The advert is already removed")));
            }
            ad.addProperty("status", 9);
            ad.addProperty("closure_reason", r.field("closure_reason"));
            return obj("status", 0, "result", 9, "message", "The advert is removed", "errors", new JsonArray());
        });
        server.route("POST", "my/items/{id}/cancel_remove/", r -> {
            JsonObject ad = myAd(r);
            if (ad.get("status").getAsInt() != 9) {
                return obj("status", 1, "advert_status", ad.get("status").getAsString(),
                        "errors", GSON.toJsonTree(Arrays.asList("The advert is not removed")));
            }
            ad.addProperty("status", 0);
            return obj("status", 0, "advert_status", "0", "errors", new JsonArray());
        });
        server.route("POST", "my/items/{id}/activate/", r -> {
            JsonObject ad = myAd(r);
            if (ad.get("status").getAsInt() == 4) {
                throw new ApiError(403, "A blocked advert can't be activated");
            }
            // The app hides an advert (its Hide control) by sending the closure reason here; without one it activates.
            if (r.field("closure_reason") != null) {
                ad.addProperty("status", 2);
                ad.addProperty("closure_reason", r.field("closure_reason"));
            } else {
                ad.addProperty("status", 0);
                ad.addProperty("raised", now());
            }
            return advertDetail(ad, user(r));
        });
        server.route("GET", "my/items/{id}/history/", r -> history(myAd(r)));
        server.route("GET", "my/items/{id}/recommendations/", r -> {
            JsonObject ad = myAd(r);
            List<JsonObject> similar = ads.values().stream().filter(o -> o != ad && isActive(o)
                    && o.get("rubric").getAsInt() == ad.get("rubric").getAsInt()).collect(Collectors.toList());
            JsonArray results = new JsonArray();
            for (JsonObject o : similar) {
                JsonObject item = liteJson(o, favorites(user(r)).contains(o.get("id").getAsInt()));
                item.add("images", imageObjects(o));
                item.add("user", userJson(users.get(o.get("user_id").getAsInt())));
                results.add(item);
            }
            return obj("count", results.size(), "next", null, "previous", null, "results", results);
        });

        // Chat rooms and messages live in Firebase; the backend gives the chat token and stores images.
        server.route("GET", "chat/token/", r -> {
            // a JWT-shaped custom token whose "uid" claim names the user (the chat sign-in reads it; it is not signed)
            JsonObject user = user(r);
            java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
            String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(obj("uid", user.get("id").getAsString(), "session", token(user)).toString()
                    .getBytes(StandardCharsets.UTF_8)) + ".";
            return obj("token", token, "access_token", token);
        });
        server.route("POST", "chat/{room}/images/", this::chatImage);

        // reviews, e-mail and home evaluation requests
        server.route("GET", "reviews/deal_dialog/{id}/", r -> dealDialog(user(r), ad(r.pathInt("id"))));
        server.route("POST", "reviews/deal_dialog/{id}/", r -> {
            JsonObject user = user(r);
            JsonObject ad = ad(r.pathInt("id"));
            deals.put(user.get("id").getAsInt() + ":" + ad.get("id").getAsInt(), Boolean.parseBoolean(required(r, "deal")));
            return dealDialog(user, ad);
        });
        server.route("GET", "reviews/config/", r -> obj("negative_reasons", GSON.toJsonTree(Arrays.asList(
                "Item not as described", "Seller did not answer", "Other"))));
        server.route("GET", "apps/advert/{id}/reviews/", this::reviewsPage);
        server.route("POST", "apps/advert/{id}/reviews/", this::postReview);
        server.route("POST", "email_sending/{id}/", this::sendEmail);
        server.route("POST", "home_evaluation/", r -> storeRequest(r, "home_evaluation", "phone"));
        server.route("GET", "home_evaluation/{id}/report/", this::evaluationReport);

        // payments and wallet
        server.route("GET", "service/", r -> seed.get("services"));
        server.route("GET", "tariff/{slug}/{pk}/", r -> tariffs(r.pathParams.get("slug"), r.pathInt("pk")));
        server.route("POST", "tariff/{slug}/{pk}/", this::orderTariff);
        server.route("GET", "advert-discounts/{id}/", r -> new JsonArray());
        server.route("GET", "fill-up-sum/", r -> fillUpSums());
        server.route("GET", "transactions/", r -> page(r, transactionsOf(user(r)), 100));
        server.route("POST", "transactions/reject/{pk}/", this::rejectTransaction);
        server.route("GET", "wallet-fill-up/google/", r -> seed.get("google_skus"));
        server.route("POST", "wallet-fill-up/google/", r -> fail(402, "Purchase not verified: billing is not available", null));
        server.route("POST", "wallet-fill-up/qpay/", this::qpayStart);
        server.route("GET", "wallet-fill-up/qpay/", this::qpayCheck);
        server.route("POST", "phone/amount/", this::topUpAmount);
        server.route("POST", "phone/verify/", this::topUpVerify);
        server.route("GET", "jcc/pay/", r -> new Res(200, ("<html><body>Payment of " + number(r.param("amount"), "amount")
                + " is not available here</body></html>").getBytes(StandardCharsets.UTF_8), "text/html"));
        server.route("POST", "jcc/check/", r -> obj("success", false, "errors", "No payment was made"));
        server.route("POST", "viva/pay/", r -> {
            user(r);
            JsonObject payment = startPayment(r, number(r.field("amount"), "amount"));
            return obj("success", true, "redirect_url", "about:blank", "transaction_id", payment.get("pk").getAsInt());
        });
        server.route("POST", "viva/check/", r -> obj("success", isPaid(required(r, "transaction_id")), "redirect_url", "",
                "transaction_id", (int) number(r.field("transaction_id"), "transaction_id")));
    }

    // ------------------------------------------------------------------ reference data

    private JsonArray citiesJson(boolean withDistricts) {
        JsonArray out = new JsonArray();
        for (JsonElement city : seed.getAsJsonArray("cities")) {
            JsonObject copy = city.getAsJsonObject().deepCopy();
            if (!withDistricts) {
                copy.remove("city_districts");
            }
            out.add(copy);
        }
        return out;
    }

    private JsonArray categoryTree(boolean lite) {
        JsonArray out = new JsonArray();
        for (JsonElement root : seed.getAsJsonArray("categories")) {
            out.add(categoryJson(root.getAsJsonObject(), lite));
        }
        return out;
    }

    private boolean notModified(Req r) {
        String since = r.header("If-Modified-Since");
        try {
            return since != null && !java.time.ZonedDateTime.parse(since, HTTP_DATE).toInstant().isBefore(treeModified);
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
    }

    private JsonObject categoryJson(JsonObject c, boolean lite) {
        int id = c.get("id").getAsInt();
        JsonObject out = obj("id", id, "name", c.get("name").getAsString(), "slug", c.get("slug").getAsString(),
                "path", pathOf(id), "image", null, "adverts_count", countIn(id),
                "price_required", bool(c, "price_required"), "is_job_rubric", bool(c, "is_job_rubric"),
                "rubric_type", c.get("rubric_type").getAsInt(), "is_delivery_rubric", bool(c, "is_delivery_rubric"),
                "is_virtual_tour_rubric", bool(c, "is_virtual_tour_rubric"), "is_shop_delivery_rubric", bool(c, "is_shop_delivery_rubric"));
        JsonArray children = new JsonArray();
        if (c.has("children")) {
            for (JsonElement child : c.getAsJsonArray("children")) {
                children.add(categoryJson(child.getAsJsonObject(), lite));
            }
        }
        out.add("children", children);
        if (!lite) {
            out.addProperty("auto_title", false);
            out.addProperty("allow_free_stuff", true);
            out.addProperty("free_stuff_rubric", false);
            out.add("features", c.has("features") ? c.get("features") : new JsonArray());
            out.add("view_types", c.get("view_types"));
            out.addProperty("flatplan_enabled", bool(c, "flatplan_enabled"));
            out.addProperty("cloudinary_video_enabled", bool(c, "cloudinary_video_enabled"));
            out.addProperty("imei_check_enabled", bool(c, "imei_check_enabled"));
            out.addProperty("can_phone_hide", true);
        }
        return out;
    }

    private String pathOf(int id) {
        List<String> slugs = new ArrayList<>();
        for (Integer at = id; at != null; at = parents.get(at)) {
            slugs.add(0, categories.get(at).get("slug").getAsString());
        }
        return String.join("/", slugs);
    }

    private boolean inCategory(int rubric, int category) {
        for (Integer at = rubric; at != null; at = parents.get(at)) {
            if (at == category) {
                return true;
            }
        }
        return false;
    }

    private int countIn(int category) {
        return (int) ads.values().stream().filter(a -> isActive(a) && inCategory(a.get("rubric").getAsInt(), category)).count();
    }

    private JsonArray rubricCounts(Req r) {
        Set<Integer> cities = intSet(r.params("cities"));
        Set<Integer> districts = intSet(r.params("city_districts"));
        JsonArray out = new JsonArray();
        for (JsonObject c : categories.values()) {
            int id = c.get("id").getAsInt();
            long count = ads.values().stream().filter(a -> isActive(a) && inCategory(a.get("rubric").getAsInt(), id)
                    && (cities.isEmpty() || cities.contains(a.get("city").getAsInt()))
                    && (districts.isEmpty() || intersects(a.getAsJsonArray("city_districts"), districts))).count();
            out.add(obj("id", id, "name", c.get("name").getAsString(), "count", (int) count));
        }
        return out;
    }

    private JsonObject suggestedJson(JsonObject c) {
        int id = c.get("id").getAsInt();
        JsonArray crumbs = new JsonArray();
        List<String> names = new ArrayList<>();
        for (Integer at = parents.get(id); at != null; at = parents.get(at)) {
            names.add(0, categories.get(at).get("name").getAsString());
        }
        names.forEach(crumbs::add);
        JsonObject type = rubricType(c.get("rubric_type").getAsInt());
        return obj("id", id, "name", c.get("name").getAsString(), "img", null, "rubric_type", type.get("id").getAsInt(),
                "rubric_type_slug", type.get("slug").getAsString(), "has_children", c.has("children"),
                "is_auto_rubric", "motors".equals(type.get("slug").getAsString()), "is_job_rubric", bool(c, "is_job_rubric"),
                "is_adult_rubric", false, "breadcrumbs", crumbs);
    }

    private JsonArray suggestedByType(int type) {
        JsonArray out = new JsonArray();
        categories.values().stream().filter(c -> c.get("rubric_type").getAsInt() == type || type == -1)
                .forEach(c -> out.add(suggestedJson(c)));
        return out;
    }

    private JsonObject rubricType(int id) {
        for (JsonElement type : seed.getAsJsonArray("rubric_types")) {
            if (type.getAsJsonObject().get("id").getAsInt() == id) {
                return type.getAsJsonObject();
            }
        }
        JsonObject category = categories.get(id);
        if (category != null) {
            return rubricType(category.get("rubric_type").getAsInt());
        }
        throw new ApiError(404, "No such rubric type");
    }

    private JsonArray suggestByText(Req r) {
        String q = required(r, "q").toLowerCase(Locale.ROOT);
        Map<Integer, Integer> hits = new LinkedHashMap<>();
        for (JsonObject a : ads.values()) {
            if (a.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)
                    || Arrays.stream(q.split("\\s+")).anyMatch(w -> w.length() > 2 && a.get("title").getAsString().toLowerCase(Locale.ROOT).contains(w))) {
                hits.merge(a.get("rubric").getAsInt(), 1, Integer::sum);
            }
        }
        for (JsonObject c : categories.values()) {
            if (c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                hits.merge(c.get("id").getAsInt(), 1, Integer::sum);
            }
        }
        String type = "-1".equals(r.param("rubric_type")) ? null : r.param("rubric_type");
        JsonArray out = new JsonArray();
        hits.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue())
                .map(e -> categories.get(e.getKey()))
                .filter(c -> type == null || type.equals(c.get("rubric_type").getAsString()))
                .forEach(c -> out.add(suggestedJson(c)));
        return out;
    }

    private JsonArray suggestByImage(Req r) {
        JsonObject image = images.get(r.pathInt("image"));
        if (image == null) {
            throw new ApiError(404, "No such image");
        }
        // The categories whose adverts already hold images come first.
        String type = "-1".equals(r.param("rubric_type")) ? null : r.param("rubric_type");
        JsonArray out = new JsonArray();
        categories.values().stream().filter(c -> !c.has("children"))
                .filter(c -> type == null || type.equals(c.get("rubric_type").getAsString()))
                .sorted(Comparator.comparingInt(c -> -countIn(c.get("id").getAsInt())))
                .limit(3).forEach(c -> out.add(suggestedJson(c)));
        return out;
    }

    private JsonObject mainPage() {
        JsonArray rubrics = new JsonArray();
        for (JsonElement root : seed.getAsJsonArray("categories")) {
            JsonObject c = root.getAsJsonObject();
            rubrics.add(obj("id", c.get("id").getAsInt(), "name", c.get("name").getAsString(),
                    "slug", c.get("slug").getAsString(), "adverts_count", countIn(c.get("id").getAsInt())));
        }
        List<JsonObject> latest = ads.values().stream().filter(this::isActive)
                .sorted(Comparator.comparing((JsonObject a) -> a.get("raised").getAsString()).reversed())
                .limit(10).collect(Collectors.toList());
        return obj("rubrics", rubrics, "adverts", liteList(latest, null));
    }

    private JsonArray fillUpSums() {
        JsonArray out = new JsonArray();
        for (JsonElement sum : seed.getAsJsonArray("fill_up_sums")) {
            out.add(obj("sum", sum.getAsDouble(), "sum_str", money(sum.getAsDouble())));
        }
        return out;
    }

    // ------------------------------------------------------------------ listings

    private boolean isActive(JsonObject ad) {
        return ad.get("status").getAsInt() == 0 && !notPaid(ad);
    }

    /** An advert in a paid-posting category (seed paid_posting) whose posting is not paid: published once it is. */
    private boolean notPaid(JsonObject ad) {
        return bool(categories.get(ad.get("rubric").getAsInt()), "paid_posting") && !bool(ad, "in_posting");
    }

    /** The adverts a listing request asks for, filtered and ordered as its parameters say. */
    private List<JsonObject> filterAds(Req r, Integer author) {
        List<JsonObject> out = new ArrayList<>();
        Integer rubric = r.param("rubric") == null || r.param("rubric").isEmpty() ? null : (int) number(r.param("rubric"), "rubric");
        Set<Integer> cities = intSet(concat(r.params("cities"), r.params("city")));
        Set<Integer> districts = intSet(concat(r.params("city_districts"), r.params("districts")));
        Set<Integer> only = intSet(r.params("ids"));
        BigDecimal min = decimal(r.param("price_min"), "price_min");
        BigDecimal max = decimal(r.param("price_max"), "price_max");
        String q = r.param("q") == null ? null : r.param("q").toLowerCase(Locale.ROOT);
        boolean exchange = "1".equals(r.param("only_exchange"));
        String business = r.param("business");
        Double swLat = dbl(r.param("sw_lat")), swLon = dbl(r.param("sw_lon"));
        Double neLat = dbl(r.param("ne_lat")), neLon = dbl(r.param("ne_lon"));
        String condition = condition(r);
        for (JsonObject a : ads.values()) {
            if (!isActive(a) && only.isEmpty()) {
                continue;
            }
            if (author != null && a.get("user_id").getAsInt() != author
                    || !only.isEmpty() && !only.contains(a.get("id").getAsInt())
                    || rubric != null && !inCategory(a.get("rubric").getAsInt(), rubric)
                    || !cities.isEmpty() && !cities.contains(a.get("city").getAsInt())
                            && !intersects(a.getAsJsonArray("city_districts"), districts)
                    || !districts.isEmpty() && cities.isEmpty() && !intersects(a.getAsJsonArray("city_districts"), districts)
                    || min != null && price(a).compareTo(min) < 0
                    || max != null && price(a).compareTo(max) > 0
                    || q != null && !matchesText(a, q)
                    || exchange && !bool(a, "exchange")
                    || business != null && "business".equals(business) != isBusiness(a)
                    || swLat != null && a.get("lat").getAsDouble() < swLat || neLat != null && a.get("lat").getAsDouble() > neLat
                    || swLon != null && a.get("lon").getAsDouble() < swLon || neLon != null && a.get("lon").getAsDouble() > neLon
                    || ("used".equals(condition) || "new".equals(condition))
                            && !condition.equals(a.has("condition") ? a.get("condition").getAsString() : "")
                    || !attributesMatch(a, r)) {
                continue;
            }
            out.add(a);
        }
        String ordering = r.param("ordering");
        Comparator<JsonObject> order = Comparator.comparing((JsonObject a) -> a.get("raised").getAsString()).reversed();
        if ("cheapest".equals(ordering)) {
            order = Comparator.comparing(this::price);
        } else if ("expensive".equals(ordering)) {
            order = Comparator.comparing(this::price).reversed();
        }
        out.sort(order);
        return out;
    }

    /** Every word of the search text appears in the title or the description. */
    private static boolean matchesText(JsonObject ad, String q) {
        String text = (ad.get("title").getAsString() + " " + ad.get("description").getAsString()).toLowerCase(Locale.ROOT);
        return Arrays.stream(q.trim().split("\\s+")).allMatch(text::contains);
    }

    /** Other query keys name attributes: key=value (repeated for any of several), key_min, key_max. */
    private boolean attributesMatch(JsonObject ad, Req r) {
        JsonObject attrs = ad.getAsJsonObject("attrs");
        for (Map.Entry<String, List<String>> p : r.params.entrySet()) {
            String key = p.getKey();
            if (LIST_KEYS.contains(key) || p.getValue().isEmpty() || p.getValue().get(0).isEmpty()) {
                continue;
            }
            String name = key.replaceAll("_(min|max)$", "");
            if (!featureNames.contains(name)) {
                continue;
            }
            JsonElement value = attrs.get(name);
            if (value == null) {
                return false;
            }
            if (key.endsWith("_min") || key.endsWith("_max")) {
                double bound = number(p.getValue().get(0), key);
                if (key.endsWith("_min") ? value.getAsDouble() < bound : value.getAsDouble() > bound) {
                    return false;
                }
                continue;
            }
            // A list attribute matches when it holds any of the asked values.
            Set<String> held = new HashSet<>();
            if (value.isJsonArray()) {
                value.getAsJsonArray().forEach(v -> held.add(v.getAsString().toLowerCase(Locale.ROOT)));
            } else {
                held.add(value.getAsString().toLowerCase(Locale.ROOT));
            }
            if (p.getValue().stream().flatMap(v -> Arrays.stream(v.split(",")))
                    .noneMatch(v -> held.contains(v.toLowerCase(Locale.ROOT)))) {
                return false;
            }
        }
        return true;
    }

    private Res listAds(Req r) {
        JsonObject user = userOrNull(r);
        List<JsonObject> found = filterAds(r, null);
        JsonObject page = page(r, liteList(found, user), 20);
        if (r.param("rubric") != null && !r.param("rubric").isEmpty()) {
            JsonArray children = new JsonArray();
            JsonObject category = categories.get((int) number(r.param("rubric"), "rubric"));
            if (category != null && category.has("children")) {
                for (JsonElement child : category.getAsJsonArray("children")) {
                    int id = child.getAsJsonObject().get("id").getAsInt();
                    children.add(obj("id", id, "name", child.getAsJsonObject().get("name").getAsString(),
                            "count", (int) found.stream().filter(a -> inCategory(a.get("rubric").getAsInt(), id)).count()));
                }
            }
            page.add("child_rubrics", children);
        }
        return json(200, page).header("Condition", condition(r));
    }

    /** The listing's condition tab (used, new or all) where the rubric's category lists by condition; else none (""). */
    private String condition(Req r) {
        boolean byCondition = false;
        String rubric = r.param("rubric");
        for (Integer at = rubric == null || rubric.isEmpty() ? null : (int) number(rubric, "rubric"); at != null; at = parents.get(at)) {
            byCondition |= categories.containsKey(at) && bool(categories.get(at), "by_condition");
        }
        String asked = r.param("condition");
        return !byCondition ? "" : "used".equals(asked) || "new".equals(asked) ? asked : "all";
    }

    private JsonObject listFlagged(Req r, String flag) {
        List<JsonObject> found = filterAds(r, null).stream().filter(a -> bool(a, flag)).collect(Collectors.toList());
        return page(r, liteList(found, userOrNull(r)), 20);
    }

    /** A page of a list: {count, next, previous, results}; page is 1-based, next is the next page's URL. */
    private JsonObject page(Req r, JsonArray all, int defaultSize) {
        int size = Math.max(1, r.intParam("page_size", r.intParam("limit", defaultSize)));
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            results.add(all.get(i));
        }
        boolean hasNext = page * size < all.size();
        String base = absolute((r.fullPath == null ? r.path : r.fullPath).replaceFirst("^/+", "")) + "?" + (r.rawQuery == null ? "" : r.rawQuery.replaceAll("(^|&)page=\\d+", "") + "&");
        return obj("count", all.size(), "next", hasNext ? base + "page=" + (page + 1) : null,
                "previous", page > 1 ? base + "page=" + (page - 1) : null, "results", results);
    }

    private JsonArray liteList(List<JsonObject> list, JsonObject viewer) {
        JsonArray out = new JsonArray();
        Set<Integer> fav = viewer == null ? new HashSet<>() : new HashSet<>(favorites(viewer));
        for (JsonObject a : list) {
            out.add(liteJson(a, fav.contains(a.get("id").getAsInt())));
        }
        return out;
    }

    private JsonObject liteJson(JsonObject a, boolean favorite) {
        JsonObject author = users.get(a.get("user_id").getAsInt());
        JsonArray urls = imageUrls(a);
        return obj("id", a.get("id").getAsInt(), "title", a.get("title").getAsString(), "rubric", a.get("rubric").getAsInt(),
                "user_id", a.get("user_id").getAsInt(), "user_verified", author != null && bool(author, "verified"),
                "user", author == null ? null : userJson(author),
                "city", a.get("city").getAsInt(), "city_districts", a.get("city_districts"),
                "created_dt", a.get("created").getAsString(), "raise_dt", a.get("raised").getAsString(),
                "price", price(a).toPlainString(), "price_description", "", "status", a.get("status").getAsInt(),
                "coordinates", coordinates(a), "all_images", urls, "thumb_url", urls.size() > 0 ? urls.get(0).getAsString() : null,
                "img_count", urls.size(), "templated_title", a.get("description").getAsString(), "not_paid", false,
                "is_favorite", favorite, "in_premium", bool(a, "in_premium"), "in_top", bool(a, "in_top"),
                "phone_hide", bool(a, "phone_hide"), "exchange", bool(a, "exchange"), "virtual_tour_link", str(a, "virtual_tour_link"),
                "cloudinary_video", a.get("cloudinary_video"));
    }

    /** The full advert, in the form the detail and edit screens read. */
    private JsonObject advertDetail(JsonObject a, JsonObject viewer) {
        JsonObject author = users.get(a.get("user_id").getAsInt());
        boolean own = viewer != null && viewer.get("id").getAsInt() == a.get("user_id").getAsInt();
        if (!isActive(a) && !own) {
            throw new ApiError(404, "Advert not found");
        }
        JsonObject out = liteJson(a, viewer != null && favorites(viewer).contains(a.get("id").getAsInt()));
        JsonArray imageList = imageObjects(a);
        JsonObject category = categories.get(a.get("rubric").getAsInt());
        out.add("images", imageList);
        out.addProperty("description", a.get("description").getAsString());
        out.add("attrs", a.get("attrs"));
        out.addProperty("slug", category.get("slug").getAsString());
        // A hidden phone is shown to its owner only; others reach the seller by chat.
        boolean hidden = bool(a, "phone_hide") && !own;
        out.addProperty("chosen_phone", hidden ? "" : a.has("phone") ? a.get("phone").getAsString() : author.get("phone").getAsString());
        JsonObject seller = userJson(author);
        if (hidden) {
            seller.addProperty("phone", "");
        }
        out.add("user", seller);
        out.addProperty("hit_count", a.has("hit_count") ? a.get("hit_count").getAsInt() : 0);
        out.addProperty("phone_hitcount", a.has("phone_hitcount") ? a.get("phone_hitcount").getAsInt() : 0);
        out.addProperty("is_editable", own);
        out.addProperty("isFavorite", out.get("is_favorite").getAsBoolean());
        out.addProperty("allow_deferred_remove", own && isActive(a));
        out.addProperty("allow_cancel_remove", own && a.get("status").getAsInt() == 9);
        // Empty while the advert lives; a deleted one (the cabinet's Deleted tab lists those) says so.
        out.addProperty("deferred_remove_info", a.get("status").getAsInt() == 9 ? "Can be restored" : "");
        out.addProperty("currency", "TJS");
        out.addProperty("owner_advert_count", (int) ads.values().stream()
                .filter(o -> isActive(o) && o.get("user_id").getAsInt() == a.get("user_id").getAsInt()).count());
        // What its owner may do with the advert (the my-ads screen shows one button per control).
        JsonArray controls = new JsonArray();
        if (own) {
            String[][] offered = isActive(a) ? new String[][]{{"edit", "Edit"}, {"update", "Rise"}, {"top", "Promote"},
                    {"deactivate", "Hide"}, {"deferred_remove", "Delete"}}
                    : a.get("status").getAsInt() == 0 ? new String[][]{{"edit", "Edit"}, {"pay", "Pay"}}
                    : a.get("status").getAsInt() == 9 ? new String[][]{{"cancel_remove", "Restore"}} : new String[][]{{"activate", "Publish"}};
            for (String[] c : offered) {
                controls.add(obj("action", c[0], "name", c[1], "show", true));
            }
            // The next free rise, while the last rise is within the free period.
            Instant next = Instant.parse(a.get("raised").getAsString())
                    .plusSeconds(seed.getAsJsonObject("settings").get("free_up_period").getAsInt() * 86400L);
            if (next.isAfter(Instant.now())) {
                out.addProperty("following_lifting", next.toString());
            }
        }
        out.add("controls", controls);
        // The publish screen's blocks for an active advert: the posting (paid while unpaid in a paid-posting category;
        // Continue while a top, premium or paid posting runs; else free), then what its owner can still buy.
        String posting = notPaid(a) ? "add" : bool(a, "in_top") || bool(a, "in_premium") || bool(a, "in_posting") ? "no_change" : "free";
        out.add("publish_block", own && a.get("status").getAsInt() == 0 ? GSON.toJsonTree(Arrays.asList(obj("type", posting, "display_type", 1, "remain", ""),
                obj("type", "top", "display_type", 1, "remain", ""), obj("type", "premium", "display_type", 1, "remain", ""))) : new JsonArray());
        out.addProperty("not_paid", notPaid(a));
        out.addProperty("in_paid", bool(a, "in_posting"));
        out.addProperty("in_paid_posting", bool(a, "in_posting"));
        out.addProperty("paid_posting_before", until(a, "posting"));
        out.addProperty("add_posting_before", until(a, "posting"));
        out.addProperty("top_posting_before", until(a, "top"));
        out.addProperty("premium_posting_before", until(a, "premium"));
        out.addProperty("disallow_chat", bool(a, "disallow_chat"));
        out.addProperty("free_stuff", price(a).signum() == 0);
        out.addProperty("negotiable_price", bool(a, "negotiable_price"));
        out.addProperty("whatsapp", a.has("whatsapp") ? a.get("whatsapp").getAsString() : "");
        out.addProperty("video_link", a.has("video_link") ? a.get("video_link").getAsString() : "");
        out.addProperty("credit_link", a.has("credit_link") ? a.get("credit_link").getAsString() : "");
        out.addProperty("item_link", a.has("item_link") ? a.get("item_link").getAsString() : "");
        out.addProperty("external_id", str(a, "external_id"));
        out.addProperty("imei", str(a, "imei"));
        if (a.has("phone_benchmark_results")) {
            out.add("phone_benchmark_results", a.get("phone_benchmark_results"));
        }
        out.addProperty("url", absolute("adv/" + a.get("id").getAsInt() + "_" + category.get("slug").getAsString() + "/"));
        out.add("rubric_info", obj("id", category.get("id").getAsInt(), "name", category.get("name").getAsString(),
                "path", pathOf(category.get("id").getAsInt())));
        out.add("city_info", cityJson(a.get("city").getAsInt()));
        out.add("similar", liteList(ads.values().stream().filter(o -> o != a && isActive(o)
                && o.get("user_id").getAsInt() == a.get("user_id").getAsInt()).collect(Collectors.toList()), viewer));
        return out;
    }

    private JsonArray imageObjects(JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("images")) {
            JsonObject image = images.get(id.getAsInt());
            out.add(obj("id", id.getAsInt(), "orig", absolute(image.get("url").getAsString()), "url", absolute(image.get("url").getAsString()),
                    "is_flatplan", bool(image, "is_flatplan")));
        }
        return out;
    }

    private JsonObject userJson(JsonObject u) {
        JsonObject out = obj("id", u.get("id").getAsInt(), "name", str(u, "name"), "phone", str(u, "phone"),
                "email", str(u, "email"), "has_email", !str(u, "email").isEmpty(), "verified", bool(u, "verified"),
                "joined", str(u, "joined"), "account_type", str(u, "account_type"), "company_name", str(u, "company_name"),
                "legal_name", str(u, "legal_name"), "logo", u.has("logo") ? str(u, "logo") : null,
                "contact_phone", str(u, "contact_phone"), "custom_fields", new JsonArray());
        for (String key : new String[]{"website", "telegram", "whatsapp", "instagram", "ok", "viber", "facebook"}) {
            out.addProperty(key, str(u, key));
        }
        out.addProperty("adverts_count", (int) ads.values().stream()
                .filter(a -> isActive(a) && a.get("user_id").getAsInt() == u.get("id").getAsInt()).count());
        return out;
    }

    private JsonObject cityJson(int id) {
        for (JsonElement city : seed.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("id").getAsInt() == id) {
                return obj("id", id, "name", city.getAsJsonObject().get("name").getAsString(),
                        "slug", city.getAsJsonObject().get("slug").getAsString());
            }
        }
        return null;
    }

    /** The advert as the block-based detail screen reads it (version 2 of the advert API). */
    private JsonObject advertBlocks(JsonObject a, JsonObject viewer) {
        JsonObject flat = advertDetail(a, viewer);
        JsonObject author = users.get(a.get("user_id").getAsInt());
        JsonObject category = categories.get(a.get("rubric").getAsInt());
        boolean job = bool(category, "is_job_rubric");
        String access = viewer == null ? "show_auth_dialogue" : "show_data";
        JsonArray channels = new JsonArray();
        if (!bool(a, "phone_hide")) {
            channels.add(obj("type", "call", "title", "Call"));
        }
        boolean chat = !job && !bool(a, "disallow_chat");
        if (job || chat) {
            channels.add(obj("type", job ? "cv_form" : "chat", "title", job ? "Send CV" : "Write"));
        }
        JsonObject contact = obj("contact_label", "Contact the seller", "channels", channels);

        JsonArray blocks = new JsonArray();
        JsonArray gallery = new JsonArray();
        for (JsonElement image : flat.getAsJsonArray("images")) {
            JsonObject i = image.getAsJsonObject();
            gallery.add(obj("type", bool(i, "is_flatplan") ? "floor_plan" : "image", "id", i.get("id").getAsString(),
                    "src", obj("preview", i.get("orig").getAsString(), "original", i.get("orig").getAsString())));
        }
        int favoritesCount = (int) favorites.values().stream().filter(f -> f.contains(a.get("id").getAsInt())).count();
        JsonObject stats = obj("favorites_count", favoritesCount, "views", flat.get("hit_count").getAsInt(),
                "published", a.get("created").getAsString().substring(0, 10));
        JsonObject price = obj("price", price(a).signum() == 0 ? "Free" : money(price(a).doubleValue()), "old_price", null, "extras", null);
        JsonObject title = obj("text", a.get("title").getAsString(), "max_lines", 2);
        blocks.add(job ? obj("type", "jobs_header", "stats", stats, "price", price, "description", title)
                : obj("type", "header", "gallery", gallery, "stats", stats, "price", price, "description", title,
                        "virtual_tour", str(a, "virtual_tour_link").isEmpty() ? null : str(a, "virtual_tour_link")));
        JsonArray features = new JsonArray();
        JsonElement described = category.get("features");
        for (JsonElement f : described == null ? new JsonArray() : described.getAsJsonArray()) {
            JsonObject feature = f.getAsJsonObject();
            JsonElement value = a.getAsJsonObject("attrs").get(feature.get("name").getAsString());
            if (value == null || value.isJsonNull()) {
                continue;
            }
            List<String> shown = new ArrayList<>();
            for (JsonElement v : value.isJsonArray() ? value.getAsJsonArray() : GSON.toJsonTree(Arrays.asList(value)).getAsJsonArray()) {
                JsonObject choices = feature.getAsJsonObject("filter_choices");
                shown.add(choices.has(v.getAsString()) ? choices.get(v.getAsString()).getAsString() : v.getAsString());
            }
            features.add(obj("label", feature.get("verbose_name").getAsString(),
                    "value", String.join(", ", shown) + (str(feature, "measure_unit").isEmpty() ? "" : " " + str(feature, "measure_unit"))));
        }
        if (features.size() > 0) {
            blocks.add(obj("type", "features", "items", features, "collapsed_limit", 5));
        }
        if (!str(a, "imei").isEmpty()) {
            // The IMEI its seller gave; no check service is here, so it is never verified.
            blocks.add(obj("type", "imei", "imei_verified_status", null, "title", "IMEI not checked",
                    "feature", GSON.toJsonTree(Arrays.asList(obj("label", "IMEI", "value", str(a, "imei"))))));
        }
        blocks.add(obj("type", "description", "text", a.get("description").getAsString(), "translations", new JsonArray(),
                "collapsed_limit", 5));
        JsonObject city = flat.getAsJsonObject("city_info");
        blocks.add(obj("type", "location", "title", "Location", "description", city == null ? "" : city.get("name").getAsString(),
                "location", obj("lat", a.get("lat").getAsDouble(), "lng", a.get("lon").getAsDouble(), "zoom", 14, "approximate", true)));
        JsonArray badges = new JsonArray();
        if (bool(author, "verified")) {
            badges.add("verify");
        }
        if ("business".equals(str(author, "account_type"))) {
            badges.add("dealer");
        }
        int authorAds = flat.getAsJsonObject("user").get("adverts_count").getAsInt();
        blocks.add(obj("type", "seller", "author_id", author.get("id").getAsString(), "name", str(author, "name"),
                "badges", badges, "is_online", false, "member_since_label", "On the site since " + str(author, "joined"),
                "active_ads_count", authorAds + " adverts", "logo", obj("url", author.has("logo") ? str(author, "logo") : null,
                        "brand_color", "#1E88E5"), "advert_number", String.valueOf(authorAds), "contact", contact, "send_complain", "Complain"));
        blocks.add(obj("type", "category", "title", "Category", "description", category.get("name").getAsString(),
                "url", absolute("items/?rubric=" + category.get("id").getAsInt())));
        if (!job) {
            JsonArray suggestions = new JsonArray();
            suggestions.add(obj("id", "1", "text", "Is it still available?"));
            suggestions.add(obj("id", "2", "text", "Is the price negotiable?"));
            blocks.add(obj("type", "write_to_seller", "title", "Write to the seller", "subtitle", str(author, "name"),
                    "suggestions", suggestions, "seller_id", author.get("id").getAsString()));
        }
        return obj("ad_id", a.get("id").getAsString(), "rubric_id", category.get("id").getAsString(),
                "share_url", flat.get("url").getAsString(), "is_favorite", flat.get("is_favorite").getAsBoolean(),
                "permissions", obj("phone", access, "whatsapp", flat.get("whatsapp").getAsString().isEmpty() ? null : access,
                        "email", str(author, "email").isEmpty() ? null : access, "cv_form", job ? access : null,
                        "chat", chat ? access : null, "delivery", null),
                "action_bar", obj("title", a.get("title").getAsString(), "menu", GSON.toJsonTree(Arrays.asList("share", "favorite", "complain"))),
                "bottom_bar", obj("contact", contact), "blocks", blocks);
    }

    private JsonArray recommendations(int advertId, JsonObject viewer) {
        JsonObject a = ad(advertId);
        JsonArray out = new JsonArray();
        ads.values().stream().filter(o -> o != a && isActive(o)
                        && parents.get(o.get("rubric").getAsInt()).equals(parents.get(a.get("rubric").getAsInt())))
                .forEach(o -> {
                    JsonObject item = liteJson(o, viewer != null && favorites(viewer).contains(o.get("id").getAsInt()));
                    item.add("city", cityJson(o.get("city").getAsInt()));
                    item.addProperty("view_type", bool(categories.get(o.get("rubric").getAsInt()), "is_job_rubric") ? "job_list" : "list");
                    item.add("labels", new JsonArray());
                    out.add(item);
                });
        return out;
    }

    private JsonObject phone(Req r) {
        JsonObject a = ad(r.pathInt("id"));
        if (bool(a, "phone_hide")) {
            throw new ApiError(403, "The seller hid the phone number");
        }
        a.addProperty("phone_hitcount", a.has("phone_hitcount") ? a.get("phone_hitcount").getAsInt() + 1 : 1);
        return obj("phone", a.has("phone") ? a.get("phone").getAsString() : users.get(a.get("user_id").getAsInt()).get("phone").getAsString());
    }

    private JsonObject claim(Req r) {
        JsonObject a = ad(r.pathInt("id"));
        // The complaint screen reads {"status": 0} as accepted and shows "errors" under its field otherwise.
        String text = r.field("claim");
        if (text == null || text.trim().isEmpty()) {
            return obj("status", 1, "errors", GSON.toJsonTree(Arrays.asList("Describe what is wrong with the advert")));
        }
        JsonObject claim = obj("id", ids.incrementAndGet(), "type", "claim", "advert", a.get("id").getAsInt(), "claim", text, "status", 0);
        requests.add(claim);
        return claim;
    }

    private Object sendCv(Req r) {
        JsonObject a = ad(r.pathInt("id"));
        if (!bool(categories.get(a.get("rubric").getAsInt()), "is_job_rubric")) {
            throw new ApiError(400, "CVs go to job adverts only");
        }
        String email = r.field("email");
        if (email == null || !email.contains("@")) {
            // The CV form reads its errors as a plain map of its fields to lists of messages.
            JsonObject errors = new JsonObject();
            errors.add("sender_email", GSON.toJsonTree(Arrays.asList("Enter a valid e-mail")));
            return json(400, errors);
        }
        JsonObject cv = obj("id", ids.incrementAndGet(), "type", "cv", "advert", a.get("id").getAsInt(), "email", email,
                "phone", r.field("phone"), "text", r.field("text"), "has_file", r.files.containsKey("cv_file"));
        requests.add(cv);
        return cv;
    }

    /** What the credit application form shows: the advert, the loan terms and the texts. */
    private JsonObject creditForm(JsonObject a) {
        JsonArray currencies = new JsonArray();
        currencies.add(obj("id", "TJS", "name", "Somoni", "symbol", "TJS"));
        currencies.add(obj("id", "USD", "name", "Dollar", "symbol", "$"));
        JsonArray clientTypes = new JsonArray();
        clientTypes.add(obj("id", "individual", "name", "Individual", "is_default", true));
        clientTypes.add(obj("id", "company", "name", "Company", "is_default", false));
        return obj("advert", obj("id", a.get("id").getAsInt(), "title", a.get("title").getAsString(), "price", price(a).doubleValue()),
                "config", obj("currencies", currencies, "terms", GSON.toJsonTree(Arrays.asList(6, 12, 24, 36)),
                        "client_types", clientTypes, "annual_rate_percent", 24),
                "ui_texts", obj("screen_calculator", obj("title", "Apply for a loan", "button_continue", "Continue",
                                "currency_label", "Currency", "term_label", "Term", "term_unit", "mo.",
                                "prepayment_label", "Prepayment", "prepayment_hint", "At least 20% of the price",
                                "monthly_payment_label", "Monthly payment"),
                        "screen_contacts", obj("title", "Your contacts", "button_submit", "Send the application",
                                "client_type_label", "Who applies", "name_placeholder", "Name", "phone_mask", "+### ## ###-##-##",
                                "disclaimer", "The bank will call you"),
                        "number_format", obj("decimal_separator", ".", "thousands_separator", " ")));
    }

    /** A credit application: name and phone, a prepayment of at least the minimal share of the price. */
    private JsonObject creditRequest(Req r) {
        JsonObject a = ad(r.pathInt("id"));
        required(r, "name");
        phone(r.field("phone"));
        if (r.field("prepayment") != null) {
            double prepayment = number(r.field("prepayment"), "prepayment");
            if (prepayment < price(a).doubleValue() * 0.2 || prepayment > price(a).doubleValue()) {
                throw new ApiError(400, "The prepayment must be from 20% to 100% of the price", "prepayment");
            }
        }
        JsonObject out = storeRequest(r, "credit", "phone");
        out.addProperty("advert", a.get("id").getAsInt());
        return out;
    }

    private JsonObject storeRequest(Req r, String type, String requiredField) {
        required(r, requiredField);
        JsonObject out = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().deepCopy() : new JsonObject();
        for (Map.Entry<String, List<String>> p : r.params.entrySet()) {
            out.addProperty(p.getKey(), p.getValue().get(0));
        }
        out.addProperty("id", ids.incrementAndGet());
        out.addProperty("type", type);
        out.addProperty("success", true);
        requests.add(out);
        BackendServer.log(type + " request stored: " + out);
        return out;
    }

    private JsonObject evaluationReport(Req r) {
        int id = r.pathInt("id");
        JsonObject request = requests.stream().filter(x -> x.get("id").getAsInt() == id
                && "home_evaluation".equals(x.get("type").getAsString())).findFirst()
                .orElseThrow(() -> new ApiError(404, "No such evaluation"));
        List<JsonObject> flats = ads.values().stream().filter(a -> isActive(a) && inCategory(a.get("rubric").getAsInt(), 2))
                .collect(Collectors.toList());
        double avg = flats.stream().mapToDouble(a -> price(a).doubleValue()).average().orElse(0);
        return obj("id", id, "request", request, "estimated_price", avg, "estimated_price_str", money(avg),
                "similar", liteList(flats, null));
    }

    private JsonObject viewCounts(Req r) {
        JsonObject body = body(r);
        for (String key : new String[]{"adverts", "phones"}) {
            if (body.has(key) && body.get(key).isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray(key)) {
                    JsonObject a = ads.get(id.getAsInt());
                    String counter = key.equals("adverts") ? "hit_count" : "phone_hitcount";
                    if (a != null) {
                        a.addProperty(counter, a.has(counter) ? a.get(counter).getAsInt() + 1 : 1);
                    }
                }
            }
        }
        return ok();
    }

    // ------------------------------------------------------------------ favourites, searches

    private List<Integer> favorites(JsonObject user) {
        return new ArrayList<>(favorites.computeIfAbsent(user.get("id").getAsInt(), k -> new LinkedHashSet<>()));
    }

    private List<JsonObject> adsByIds(List<Integer> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : list) {
            if (ads.containsKey(id)) {
                out.add(ads.get(id));
            }
        }
        return out;
    }

    private JsonObject changeFavorites(Req r, boolean add) {
        JsonObject user = user(r);
        if (r.json == null || !r.json.isJsonObject() || !r.json.getAsJsonObject().has("ids")) {
            throw new ApiError(400, "ids is required", "ids");
        }
        Set<Integer> set = favorites.computeIfAbsent(user.get("id").getAsInt(), k -> new LinkedHashSet<>());
        for (JsonElement id : r.json.getAsJsonObject().getAsJsonArray("ids")) {
            if (add && !ads.containsKey(id.getAsInt())) {
                throw new ApiError(404, "Advert " + id.getAsInt() + " not found", "ids");
            }
            if (add) {
                set.add(id.getAsInt());
            } else {
                set.remove(id.getAsInt());
            }
        }
        return obj("ids", GSON.toJsonTree(set));
    }

    private JsonArray savedSearches(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject s : searches.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>())) {
            out.add(searchJson(s));
        }
        return out;
    }

    private JsonObject saveSearch(Req r) {
        JsonObject user = user(r);
        String raw = required(r, "raw_query");
        JsonObject s = obj("id", ids.incrementAndGet(), "raw_query", raw, "push_active", true, "seen_until", maxAdId());
        searches.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>()).add(s);
        return searchJson(s);
    }

    /** A saved search as the app reads it; its counts come from running its query now. */
    private JsonObject searchJson(JsonObject s) {
        String raw = s.get("raw_query").getAsString();
        Req query = new Req("GET", "items/", raw.contains("?") ? raw.substring(raw.indexOf('?') + 1) : raw);
        for (String pair : query.rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && !kv[1].isEmpty()) {
                query.params.computeIfAbsent(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        List<JsonObject> found;
        try {
            found = filterAds(query, null);
        } catch (RuntimeException e) {
            found = new ArrayList<>();
        }
        int seen = s.get("seen_until").getAsInt();
        JsonArray fresh = new JsonArray();
        found.stream().filter(a -> a.get("id").getAsInt() > seen).forEach(a -> fresh.add(a.get("id").getAsInt()));
        JsonObject titles = new JsonObject();
        for (Map.Entry<String, List<String>> p : query.params.entrySet()) {
            JsonObject title = verboseTitle(p.getKey(), p.getValue());
            if (title != null) {
                titles.add(p.getKey(), title);
            }
        }
        return obj("id", s.get("id").getAsInt(), "raw_query", raw, "push_active", s.get("push_active").getAsBoolean(),
                "adverts_cnt", found.size(), "new_adverts", fresh, "verbose_title", titles);
    }

    /** A saved search's parameter as people read it: {name, value: [..]}; null for paging and ordering keys. */
    private JsonObject verboseTitle(String key, List<String> values) {
        List<String> shown = new ArrayList<>();
        List<String> parts = values.stream().flatMap(v -> Arrays.stream(v.split(","))).collect(Collectors.toList());
        String name;
        switch (key) {
            case "rubric":
                name = "Category";
                parts.forEach(v -> shown.add(categories.containsKey(Integer.parseInt(v)) ? categories.get(Integer.parseInt(v)).get("name").getAsString() : v));
                break;
            case "cities":
            case "city_districts":
                name = key.equals("cities") ? "City" : "District";
                for (String v : parts) {
                    for (JsonElement c : seed.getAsJsonArray("cities")) {
                        JsonObject city = c.getAsJsonObject();
                        if (key.equals("cities") && city.get("id").getAsString().equals(v)) {
                            shown.add(city.get("name").getAsString());
                        }
                        city.getAsJsonArray("city_districts").forEach(d -> {
                            if (key.equals("city_districts") && d.getAsJsonObject().get("id").getAsString().equals(v)) {
                                shown.add(d.getAsJsonObject().get("name").getAsString());
                            }
                        });
                    }
                }
                break;
            case "q":
                name = "Search";
                shown.addAll(parts);
                break;
            case "price_min":
            case "price_max":
                name = key.equals("price_min") ? "Price from" : "Price to";
                shown.addAll(parts);
                break;
            case "only_exchange":
                if (!"1".equals(parts.get(0))) {
                    return null;
                }
                name = "Exchange";
                shown.add("yes");
                break;
            case "business":
                name = "Seller";
                shown.add("business".equals(parts.get(0)) ? "Business" : "Private");
                break;
            default:
                JsonObject feature = null;
                for (JsonObject c : categories.values()) {
                    for (JsonElement f : c.has("features") ? c.getAsJsonArray("features") : new JsonArray()) {
                        if (key.replaceAll("_(min|max)$", "").equals(f.getAsJsonObject().get("name").getAsString())) {
                            feature = f.getAsJsonObject();
                        }
                    }
                }
                if (feature == null) {
                    return null;
                }
                name = feature.get("verbose_name").getAsString() + (key.endsWith("_min") ? " from" : key.endsWith("_max") ? " to" : "");
                JsonObject choices = feature.getAsJsonObject("filter_choices");
                parts.forEach(v -> shown.add(choices.has(v) ? choices.get(v).getAsString() : v));
        }
        return obj("name", name, "value", GSON.toJsonTree(shown));
    }

    private JsonObject search(Req r) {
        int id = r.pathInt("id");
        return searches.computeIfAbsent(user(r).get("id").getAsInt(), k -> new ArrayList<>()).stream()
                .filter(s -> s.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "Saved search not found"));
    }

    private int maxAdId() {
        return ads.keySet().stream().mapToInt(Integer::intValue).max().orElse(0);
    }

    // ------------------------------------------------------------------ log-in and profile

    private JsonObject sendCode(Req r) {
        String phone = phone(r.param("phone"));
        String channel = r.param("check_type") == null ? "sms" : r.param("check_type");
        if (!channel.equals("sms") && !channel.equals("call")) {
            throw new ApiError(400, "check_type must be sms or call", "check_type");
        }
        // Each channel's screen takes its own length: 5 digits by SMS, 4 by call.
        int length = channel.equals("sms") ? 5 : 4;
        String code = String.format(Locale.ROOT, "%0" + length + "d", RANDOM.nextInt((int) Math.pow(10, length)));
        codes.put(phone, code);
        BackendServer.log("login code for " + phone + " (" + channel + "): " + code);
        return status(0);
    }

    private JsonObject verifyCode(Req r) {
        String phone = phone(r.field("phone"));
        String code = r.field("code");
        if (code == null || !code.equals(codes.get(phone))) {
            return obj("status", 1, "token", null, "errors", GSON.toJsonTree(Arrays.asList("Wrong code")));
        }
        codes.remove(phone);
        return obj("status", 0, "token", token(userByPhone(phone, true)), "errors", new JsonArray());
    }

    private JsonObject pinAuth(Req r) {
        String phone = phone(r.field("phone"));
        String pin = pinCodes.get(phone);
        if (pin == null) {
            return obj("status", 2, "token", null, "errors", GSON.toJsonTree(Arrays.asList("No PIN code for this phone")));
        }
        if (!pin.equals(r.field("code"))) {
            return obj("status", 1, "token", null, "errors", GSON.toJsonTree(Arrays.asList("Wrong PIN code")));
        }
        return obj("status", 0, "token", token(userByPhone(phone, false)), "errors", new JsonArray());
    }

    private String token(JsonObject user) {
        for (Map.Entry<String, Integer> t : tokens.entrySet()) {
            if (t.getValue() == user.get("id").getAsInt()) {
                return t.getKey();
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    /** The issued code for a phone (for tests that log in through the app's screens). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone(phone));
    }

    /** Logs a seeded or new user in directly and gives the token, for tests that start logged in. */
    public synchronized String tokenFor(String phone) {
        return token(userByPhone(phone(phone), true));
    }

    private JsonObject userByPhone(String phone, boolean create) {
        for (JsonObject u : users.values()) {
            if (phone.equals(u.get("phone").getAsString())) {
                return u;
            }
        }
        if (!create) {
            throw new ApiError(404, "No user with this phone", "phone");
        }
        int id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        JsonObject u = obj("id", id, "phone", phone, "name", "", "email", "", "account_type", "private", "balance", 0.0,
                "joined", now().substring(0, 10));
        users.put(id, u);
        return u;
    }

    private static String phone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.length() < 9 || digits.length() > 15) {
            throw new ApiError(400, "Enter a valid phone number", "phone");
        }
        return "+" + digits;
    }

    private JsonObject userOrNull(Req r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : users.get(id);
    }

    private JsonObject user(Req r) {
        JsonObject user = userOrNull(r);
        if (user == null) {
            throw new ApiError(401, "Authentication credentials were not provided");
        }
        return user;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject out = userJson(u);
        out.addProperty("balance", u.get("balance").getAsDouble());
        out.addProperty("banned", false);
        out.addProperty("currency", "TJS");
        out.addProperty("currency_first", false);
        JsonArray phones = new JsonArray();
        phones.add(obj("phone", u.get("phone").getAsString()));
        out.add("all_phones", phones);
        out.addProperty("has_pin_code", pinCodes.containsKey(u.get("phone").getAsString()));
        return out;
    }

    private JsonObject userSettings(JsonObject u) {
        JsonObject out = userJson(u);
        out.add("disabled_notifications", u.has("disabled_notifications") ? u.get("disabled_notifications") : new JsonArray());
        out.addProperty("advert_images_limit", 10);
        // The switches of the settings screen, one list per channel; a switch is off when its id is disabled.
        JsonObject channels = new JsonObject();
        String[][] kinds = {{"Mail", "1", "Messages"}, {"Mail", "2", "Advert status"}, {"Push", "3", "Messages"},
                {"Push", "4", "Saved searches"}, {"Messenger", "5", "Messages"}};
        for (String[] k : kinds) {
            if (!channels.has(k[0])) {
                channels.add(k[0], new JsonArray());
            }
            int id = Integer.parseInt(k[1]);
            boolean disabled = out.getAsJsonArray("disabled_notifications").contains(new JsonPrimitive(id));
            channels.getAsJsonArray(k[0]).add(obj("id", id, "disabled", disabled, "title", k[2]));
        }
        out.add("notification_settings", channels);
        return out;
    }

    private Object saveSettings(Req r) {
        JsonObject u = user(r);
        String email = r.field("email");
        if (email != null && !email.isEmpty() && !email.contains("@")) {
            // The settings screen reads its errors as a plain map of its fields to lists of messages.
            JsonObject errors = new JsonObject();
            errors.add("email", GSON.toJsonTree(Arrays.asList("Enter a valid e-mail")));
            return json(400, errors);
        }
        for (String key : new String[]{"name", "email", "facebook", "company_name", "instagram", "legal_name", "ok",
                "telegram", "viber", "website", "whatsapp", "contact_phone"}) {
            if (r.field(key) != null) {
                u.addProperty(key, r.field(key));
            }
        }
        List<String> disabled = r.params("disabled_notifications");
        boolean inJson = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("disabled_notifications");
        if (!disabled.isEmpty() || inJson) {
            JsonArray list = new JsonArray();
            if (inJson) {
                list = r.json.getAsJsonObject().getAsJsonArray("disabled_notifications");
            }
            for (String d : disabled) {
                for (String part : d.replaceAll("[\\[\\] ]", "").split(",")) {
                    if (!part.isEmpty()) {
                        list.add((int) number(part, "disabled_notifications"));
                    }
                }
            }
            u.add("disabled_notifications", list);
        }
        if (r.files.containsKey("logo")) {
            u.addProperty("logo", newImage(r.files.get("logo"), null, false).get("image_url").getAsString());
        }
        return userSettings(u);
    }

    // ------------------------------------------------------------------ my adverts, posting

    private List<JsonObject> mine(JsonObject user) {
        return ads.values().stream().filter(a -> a.get("user_id").getAsInt() == user.get("id").getAsInt())
                .sorted(Comparator.comparing((JsonObject a) -> a.get("raised").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    private JsonObject myAds(Req r) {
        JsonObject user = user(r);
        String status = r.param("status");
        List<JsonObject> list = mine(user).stream()
                .filter(a -> status == null || status.isEmpty() || status.equals(a.get("status").getAsString()))
                .collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject a : list) {
            out.add(advertDetail(a, user));
        }
        return page(r, out, 25);
    }

    private JsonObject myAd(Req r) {
        JsonObject a = ad(r.pathInt(r.pathParams.containsKey("id") ? "id" : "pk"));
        if (a.get("user_id").getAsInt() != user(r).get("id").getAsInt()) {
            throw new ApiError(403, "This advert is not yours");
        }
        return a;
    }

    private JsonObject ad(int id) {
        JsonObject a = ads.get(id);
        if (a == null) {
            throw new ApiError(404, "Advert not found");
        }
        return a;
    }

    /** Checks an advert body; with validateOnly nothing is stored. */
    private Object createAd(Req r, boolean validateOnly) {
        JsonObject user = user(r);
        JsonObject body = body(r);
        JsonObject ad = new JsonObject();
        ad.addProperty("id", ids.incrementAndGet());
        ad.addProperty("user_id", user.get("id").getAsInt());
        ad.addProperty("created", now());
        ad.addProperty("raised", now());
        ad.addProperty("status", 0);
        JsonObject errors = fieldErrors(() -> applyAd(ad, body, true));
        if (validateOnly) {
            // Each posting step sends the whole draft and reads the errors of its own fields.
            return obj("success", errors.size() == 0, "errors", errors);
        }
        if (errors.size() > 0) {
            // The final step reads a refused advert's errors as its fields mapped to lists of messages.
            BackendServer.log("-> 400 " + errors);
            return json(400, errors);
        }
        ads.put(ad.get("id").getAsInt(), ad);
        BackendServer.log("advert " + ad.get("id").getAsInt() + " posted: " + ad.get("title").getAsString());
        return advertDetail(ad, user);
    }

    private Object editAd(Req r) {
        JsonObject ad = myAd(r);
        JsonObject copy = ad.deepCopy();
        JsonObject errors = fieldErrors(() -> applyAd(copy, body(r), false));
        if (errors.size() > 0) {
            // The editor reads them in the same form as the final posting step.
            BackendServer.log("-> 400 " + errors);
            return json(400, errors);
        }
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
            ad.add(e.getKey(), e.getValue());
        }
        return advertDetail(ad, user(r));
    }

    /** Runs a check of advert fields; its field errors come back as each field mapped to a list of messages. */
    private static JsonObject fieldErrors(Runnable check) {
        JsonObject errors = new JsonObject();
        try {
            check.run();
        } catch (ApiError e) {
            if (e.errors.isEmpty()) {
                throw e;
            }
            e.errors.forEach((field, message) -> errors.add(field, GSON.toJsonTree(Arrays.asList(message))));
        }
        return errors;
    }

    private static JsonObject body(Req r) {
        if (r.json == null || !r.json.isJsonObject()) {
            throw new ApiError(400, "A JSON object body is required");
        }
        return r.json.getAsJsonObject();
    }

    private void applyAd(JsonObject ad, JsonObject body, boolean create) {
        Map<String, String> errors = new LinkedHashMap<>();
        if (body.has("rubric") || create) {
            JsonObject category = body.has("rubric") ? categories.get(body.get("rubric").getAsInt()) : null;
            if (category == null || category.has("children")) {
                errors.put("rubric", "Choose a final category");
            } else {
                ad.addProperty("rubric", category.get("id").getAsInt());
            }
        }
        if (body.has("title") || create) {
            String title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString().trim() : "";
            if (title.isEmpty() || title.length() > seed.getAsJsonObject("settings").get("advert_title_max_length").getAsInt()) {
                errors.put("title", "Enter a title of at most 80 characters");
            }
            ad.addProperty("title", title);
        }
        ad.addProperty("description", body.has("description") && !body.get("description").isJsonNull()
                ? body.get("description").getAsString() : ad.has("description") ? ad.get("description").getAsString() : "");
        if (body.has("price") && !body.get("price").isJsonNull() && !body.get("price").getAsString().isEmpty()) {
            try {
                BigDecimal price = new BigDecimal(body.get("price").getAsString().replace(" ", ""));
                if (price.signum() < 0) {
                    throw new NumberFormatException();
                }
                ad.addProperty("price", price);
            } catch (NumberFormatException e) {
                errors.put("price", "Enter a valid price");
            }
        } else if (create) {
            ad.addProperty("price", 0);
        }
        if (ad.has("rubric") && bool(categories.get(ad.get("rubric").getAsInt()), "price_required")
                && ad.has("price") && price(ad).signum() == 0 && !errors.containsKey("price")) {
            errors.put("price", "Enter the price");
        }
        if (body.has("city") || create) {
            int city = body.has("city") && !body.get("city").isJsonNull() ? body.get("city").getAsInt() : 0;
            if (cityJson(city) == null) {
                errors.put("city", "Choose a city");
            }
            ad.addProperty("city", city);
        }
        ad.add("city_districts", body.has("city_districts") && body.get("city_districts").isJsonArray()
                ? body.get("city_districts") : ad.has("city_districts") ? ad.get("city_districts") : new JsonArray());
        if (body.has("images") && body.get("images").isJsonArray()) {
            JsonArray list = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("images")) {
                int imageId = id.isJsonObject() ? id.getAsJsonObject().get("id").getAsInt() : id.getAsInt();
                if (!images.containsKey(imageId)) {
                    errors.put("images", "Image " + imageId + " was not uploaded");
                } else {
                    list.add(imageId);
                }
            }
            ad.add("images", list);
        } else if (create) {
            ad.add("images", new JsonArray());
        }
        JsonElement attrs = body.get("attrs");
        if (attrs != null && attrs.isJsonPrimitive()) {
            attrs = JsonParser.parseString(attrs.getAsString());
        }
        if (attrs == null && body.has("rubric") && categories.containsKey(body.get("rubric").getAsInt())) {
            // The validation form carries the attributes as top-level keys.
            JsonObject flat = new JsonObject();
            JsonElement features = categories.get(body.get("rubric").getAsInt()).get("features");
            for (JsonElement f : features == null ? new JsonArray() : features.getAsJsonArray()) {
                String name = f.getAsJsonObject().get("name").getAsString();
                if (body.has(name) && !body.get(name).isJsonNull() && !body.get(name).getAsString().isEmpty()) {
                    flat.add(name, body.get(name));
                }
            }
            attrs = flat;
        }
        ad.add("attrs", attrs != null && attrs.isJsonObject() ? attrs : ad.has("attrs") ? ad.get("attrs") : new JsonObject());
        if (ad.has("rubric")) {
            JsonElement features = categories.get(ad.get("rubric").getAsInt()).get("features");
            for (JsonElement f : features == null ? new JsonArray() : features.getAsJsonArray()) {
                String error = attributeError(f.getAsJsonObject(), ad.getAsJsonObject("attrs").get(f.getAsJsonObject().get("name").getAsString()));
                if (error != null) {
                    errors.put(f.getAsJsonObject().get("name").getAsString(), error);
                }
            }
        }
        JsonObject coordinates = body.has("coordinates") && body.get("coordinates").isJsonObject() ? body.getAsJsonObject("coordinates") : null;
        JsonObject city = ad.has("city") ? seedCity(ad.get("city").getAsInt()) : null;
        ad.addProperty("lat", coordinates != null && coordinates.has("latitude") ? coordinates.get("latitude").getAsDouble()
                : ad.has("lat") ? ad.get("lat").getAsDouble() : city != null ? city.getAsJsonObject("coordinates").get("latitude").getAsDouble() : 0);
        ad.addProperty("lon", coordinates != null && coordinates.has("longitude") ? coordinates.get("longitude").getAsDouble()
                : ad.has("lon") ? ad.get("lon").getAsDouble() : city != null ? city.getAsJsonObject("coordinates").get("longitude").getAsDouble() : 0);
        for (String key : new String[]{"exchange", "phone_hide", "negotiable_price", "disallow_chat"}) {
            if (body.has(key) && body.get(key).isJsonPrimitive()) {
                ad.addProperty(key, body.get(key).getAsBoolean());
            }
        }
        for (String key : new String[]{"chosen_phone", "whatsapp", "video_link", "item_link", "external_id", "virtual_tour_link", "imei"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                ad.addProperty(key.equals("chosen_phone") ? "phone" : key, body.get(key).getAsString());
            }
        }
        // The IMEI step keeps its user on an error for "imei": a given IMEI is 15 digits.
        if (!str(ad, "imei").isEmpty() && !str(ad, "imei").matches("\\d{15}")) {
            errors.put("imei", "An IMEI is 15 digits");
        }
        // The uploaded video {id, format, duration}; an empty object is none (never added, or removed).
        if (body.has("cloudinary_video") && body.get("cloudinary_video").isJsonObject()) {
            ad.add("cloudinary_video", body.getAsJsonObject("cloudinary_video").has("id") ? body.get("cloudinary_video") : null);
        }
        if (!errors.isEmpty()) {
            ApiError error = new ApiError(400, errors.values().iterator().next());
            error.errors.putAll(errors);
            error.listErrors = true;
            throw error;
        }
    }

    /** Checks one attribute value against its description: required, number, or one of its choices. */
    private static String attributeError(JsonObject feature, JsonElement value) {
        String title = feature.get("verbose_name").getAsString();
        if (value == null || value.isJsonNull() || value.isJsonPrimitive() && value.getAsString().isEmpty()) {
            return bool(feature, "required") ? title + " is required" : null;
        }
        String type = feature.get("value_type").getAsString();
        JsonObject choices = feature.getAsJsonObject("filter_choices");
        List<String> values = new ArrayList<>();
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(v -> values.add(v.getAsString()));
        } else if (type.startsWith("multiple") && value.getAsString().startsWith("[")) {
            JsonParser.parseString(value.getAsString()).getAsJsonArray().forEach(v -> values.add(v.getAsString()));
        } else {
            values.add(value.getAsString());
        }
        for (String v : values) {
            if (type.contains("choice") && !choices.has(v)) {
                return title + ": choose one of the offered values";
            }
            if (type.equals("integer") && !v.matches("-?\\d+") || type.equals("float") && !v.matches("-?\\d+([.,]\\d+)?")) {
                return title + " must be a number";
            }
        }
        return null;
    }

    private JsonObject seedCity(int id) {
        for (JsonElement city : seed.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("id").getAsInt() == id) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    /** A free rise: status 0 with the raised advert, or status 1 while the free period since the last rise runs. */
    private JsonObject riseAd(Req r) {
        JsonObject ad = myAd(r);
        JsonObject user = user(r);
        Instant last = Instant.parse(ad.get("raised").getAsString());
        int freePeriod = seed.getAsJsonObject("settings").get("free_up_period").getAsInt();
        if (!isActive(ad) || last.isAfter(Instant.now().minusSeconds(freePeriod * 86400L))) {
            return obj("status", 1, "error", "A free rise is possible once in " + freePeriod + " days");
        }
        ad.addProperty("raised", now());
        return obj("status", 0, "advert", advertDetail(ad, user));
    }

    /** The advert's log, oldest first: {action, created, moderator, own_event, text}, as the app shows them. */
    private JsonArray history(JsonObject ad) {
        JsonArray out = new JsonArray();
        out.add(obj("action", "Advert created", "created", readable(ad.get("created").getAsString()), "moderator", null,
                "own_event", true, "text", "Advert posted"));
        if (!ad.get("raised").getAsString().equals(ad.get("created").getAsString())) {
            out.add(obj("action", "Advert raised", "created", readable(ad.get("raised").getAsString()), "moderator", null,
                    "own_event", true, "text", "Advert raised"));
        }
        for (JsonObject t : transactions) {
            if (t.has("advert_id") && t.get("advert_id").getAsInt() == ad.get("id").getAsInt()) {
                out.add(obj("action", "Service paid", "created", t.get("date").getAsString(), "moderator", null,
                        "own_event", true, "text", t.get("name").getAsString()));
            }
        }
        if (ad.get("status").getAsInt() == 9) {
            out.add(obj("action", "Advert removed", "created", readable(now()), "moderator", null, "own_event", true,
                    "text", "Advert removed"));
        }
        return out;
    }

    private JsonObject uploadImage(Req r) {
        user(r);
        byte[] bytes = r.largestFile();
        if (bytes == null || bytes.length == 0) {
            throw new ApiError(400, "No image in the request", "image");
        }
        boolean floorPlan = "true".equalsIgnoreCase(r.param("is_flatplan")) || "true".equalsIgnoreCase(r.param("flatplan"));
        return newImage(bytes, null, floorPlan);
    }

    /** Stores an uploaded image (bytes) or a seeded one (a colour name served as a plain PNG). */
    private JsonObject newImage(byte[] bytes, String color, boolean floorPlan) {
        int id = ids.incrementAndGet();
        String url = bytes != null ? "media/uploads/" + id : "media/img/" + color + ".png";
        if (bytes != null) {
            uploads.put(id, bytes);
        }
        JsonObject image = obj("id", id, "url", url, "is_flatplan", floorPlan);
        images.put(id, image);
        return imageJson(image);
    }

    private JsonObject imageJson(JsonObject image) {
        String url = absolute(image.get("url").getAsString());
        return obj("id", image.get("id").getAsInt(), "img", url, "image_url", url, "image_add_url", url,
                "full_image_url", url, "image_preview_url", url, "is_flatplan", bool(image, "is_flatplan"));
    }

    private JsonArray imageUrls(JsonObject ad) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ad.getAsJsonArray("images")) {
            JsonObject image = images.get(id.getAsInt());
            if (image != null) {
                out.add(absolute(image.get("url").getAsString()));
            }
        }
        return out;
    }

    private String absolute(String url) {
        String base;
        try {
            base = server.baseUrl();
        } catch (RuntimeException notStarted) {
            base = "/";
        }
        return base + url;
    }

    private JsonObject cloudinarySign(Req r) throws Exception {
        return obj("sign_string", CloudinaryEndpoint.sign(r.field("eager"), required(r, "public_id"), r.field("timestamp")));
    }

    // ------------------------------------------------------------------ chat

    /** A chat picture, answered as an uploaded image (what GetImageHelper hands on) with its origin and thumbnail. */
    private JsonObject chatImage(Req r) {
        JsonObject image = uploadImage(r);
        image.addProperty("origin", image.get("image_url").getAsString());
        image.addProperty("thumbnail", image.get("image_preview_url").getAsString());
        return image;
    }

    // ------------------------------------------------------------------ reviews

    /** One page of an advert's reviews with their summary, newest first unless sort=rating. */
    private JsonObject reviewsPage(Req r) {
        JsonObject ad = ad(r.pathInt("id"));
        List<JsonObject> list = reviews.stream().filter(x -> x.get("advert").getAsInt() == ad.get("id").getAsInt())
                .collect(Collectors.toList());
        double average = list.stream().filter(x -> !x.get("rating").isJsonNull()).mapToInt(x -> x.get("rating").getAsInt())
                .average().orElse(0);
        Comparator<JsonObject> order = Comparator.comparing((JsonObject x) -> x.get("id").getAsInt()).reversed();
        if ("rating".equals(r.param("sort"))) {
            order = Comparator.comparing((JsonObject x) -> x.get("rating").isJsonNull() ? 0 : x.get("rating").getAsInt()).reversed();
        }
        list.sort(order);
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        JsonObject page = page(r, all, 20);
        return obj("count", list.size(), "next_page_url", page.get("next"), "advert", obj("id", ad.get("id").getAsInt(),
                        "title", ad.get("title").getAsString(), "thumb_url", liteJson(ad, false).get("thumb_url")),
                "reviews_summary", obj("average_rating", Math.round(average * 10) / 10.0,
                        "total_reviews_label", list.size() + " reviews", "rating_description", average >= 4 ? "Good" : list.isEmpty() ? "" : "Fair"),
                "sorting", obj("selected", "rating".equals(r.param("sort")) ? "rating" : "date",
                        "options", GSON.toJsonTree(Arrays.asList(obj("key", "date", "title", "Newest"), obj("key", "rating", "title", "Rating")))),
                "reviews", page.get("results"), "bottom_controls", new JsonArray());
    }

    /** Asks about the deal until answered; a review may be left after a deal and only once. */
    private JsonObject dealDialog(JsonObject user, JsonObject ad) {
        Boolean deal = deals.get(user.get("id").getAsInt() + ":" + ad.get("id").getAsInt());
        boolean reviewed = reviews.stream().anyMatch(x -> x.get("advert").getAsInt() == ad.get("id").getAsInt()
                && x.get("author").getAsInt() == user.get("id").getAsInt());
        return obj("advert_id", ad.get("id").getAsInt(), "show", deal == null, "title", "Did you make a deal?",
                "deal", deal, "can_review", Boolean.TRUE.equals(deal) && !reviewed);
    }

    private Res sendEmail(Req r) {
        ad(r.pathInt("id"));
        String email = r.field("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            JsonArray errors = new JsonArray();
            errors.add(obj("id", "email", "error_text", "Enter a valid e-mail"));
            return json(400, obj("errors", errors));
        }
        storeRequest(r, "email", "name");
        return json(200, ok());
    }

    /** A review: after a deal a rating 1-5 is needed; without one, only tags and a comment. */
    private JsonObject postReview(Req r) {
        JsonObject user = user(r);
        JsonObject ad = ad(r.pathInt("id"));
        boolean deal = !"false".equals(r.field("deal_occurred"));
        Integer rating = r.field("rating") == null ? null : (int) number(r.field("rating"), "rating");
        if (deal && (rating == null || rating < 1 || rating > 5)) {
            throw new ApiError(400, "Rating must be from 1 to 5", "rating");
        }
        if (ad.get("user_id").getAsInt() == user.get("id").getAsInt()) {
            throw new ApiError(400, "You can't review your own advert");
        }
        if (reviews.stream().anyMatch(x -> x.get("advert").getAsInt() == ad.get("id").getAsInt()
                && x.get("author").getAsInt() == user.get("id").getAsInt())) {
            throw new ApiError(400, "You have already reviewed this advert");
        }
        JsonElement tags = body(r).get("tags");
        JsonObject review = obj("id", ids.incrementAndGet(), "advert", ad.get("id").getAsInt(), "author", user.get("id").getAsInt(),
                "author_name", str(user, "name"), "date_label", now().substring(0, 10), "rating", deal ? rating : null,
                "deal_occurred", deal, "deal_label", deal ? "Deal made" : "No deal",
                "tags", tags != null && tags.isJsonArray() ? tags : new JsonArray(), "comment", r.field("comment"));
        reviews.add(review);
        return review;
    }

    // ------------------------------------------------------------------ payments

    /** The app asks for the premium service as premium_top, the rise as update and the paid posting as add; the seed names them premium, rise and posting. */
    private static String service(String slug) {
        return "premium_top".equals(slug) ? "premium" : "update".equals(slug) ? "rise" : "add".equals(slug) ? "posting" : slug;
    }

    private JsonArray tariffs(String slug, int advert) {
        ad(advert);
        JsonArray list = seed.getAsJsonObject("tariffs").getAsJsonArray(service(slug));
        if (list == null) {
            throw new ApiError(404, "No such paid service");
        }
        JsonArray out = new JsonArray();
        boolean first = true;
        String service = service(slug);
        for (JsonElement t : list) {
            JsonObject tariff = t.getAsJsonObject();
            double price = tariff.get("price").getAsDouble();
            int days = tariff.get("days").getAsInt();
            String daysStr = days + (days == 1 ? " day" : " days");
            // The name says what the tariff gives ("Top for 7 days"); the discount is empty where the tariff has none.
            out.add(obj("id", tariff.get("id").getAsLong(), "days", days, "days_str", daysStr,
                    "price", String.valueOf(price), "price_str", money(price), "to_pay", money(price), "to_pay_digit", price,
                    "base_price", String.valueOf(price), "tariff_base_price", price, "discount", str(tariff, "discount"),
                    "name", Character.toUpperCase(service.charAt(0)) + service.substring(1) + " for " + daysStr,
                    "is_default", first, "price_per_day_str", money(price / days)));
            first = false;
        }
        return out;
    }

    private JsonObject orderTariff(Req r) {
        JsonObject user = user(r);
        String slug = service(r.pathParams.get("slug"));
        JsonObject ad = myAd(r);
        long tariffId = (long) number(r.field("tariff"), "tariff");
        JsonObject tariff = null;
        for (JsonElement t : tariffs(slug, ad.get("id").getAsInt())) {
            if (t.getAsJsonObject().get("id").getAsLong() == tariffId) {
                tariff = t.getAsJsonObject();
            }
        }
        if (tariff == null) {
            throw new ApiError(400, "No such tariff", "tariff");
        }
        double price = tariff.get("to_pay_digit").getAsDouble();
        double balance = user.get("balance").getAsDouble();
        if (balance < price) {
            return obj("success", false, "error", "Not enough money in the wallet", "balance_after", money(balance), "transaction", 0);
        }
        user.addProperty("balance", balance - price);
        if ("rise".equals(slug)) {
            ad.addProperty("raised", now());
        } else {
            ad.addProperty("in_" + slug, true);
            ad.addProperty(slug + "_until", Instant.parse(now()).plusSeconds(tariff.get("days").getAsInt() * 86400L).toString());
        }
        JsonObject t = transaction(user, -price, "paid", tariff.get("name").getAsString());
        t.addProperty("advert_id", ad.get("id").getAsInt());
        t.addProperty("advert_url", absolute("items/" + ad.get("id").getAsInt() + "/"));
        return obj("success", true, "balance_after", money(balance - price), "transaction", t.get("pk").getAsInt(),
                "success_url", "", "error", null);
    }

    private JsonObject transaction(JsonObject user, double total, String status, String name) {
        JsonObject t = obj("pk", ids.incrementAndGet(), "user", user.get("id").getAsInt(), "date", readable(now()),
                "name", name, "total", money(total), "status", status, "status_str", status, "pay_system", 1,
                "pay_system_name", "Wallet", "transfer_type", total >= 0 ? "credit" : "debit", "advert_url", "",
                "balance_before", money(user.get("balance").getAsDouble() - (status.equals("paid") ? total : 0)),
                "balance_after", money(user.get("balance").getAsDouble()));
        transactions.add(t);
        return t;
    }

    private JsonArray transactionsOf(JsonObject user) {
        JsonArray out = new JsonArray();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            if (transactions.get(i).get("user").getAsInt() == user.get("id").getAsInt()) {
                out.add(transactions.get(i));
            }
        }
        return out;
    }

    private JsonObject rejectTransaction(Req r) {
        JsonObject user = user(r);
        int pk = r.pathInt("pk");
        JsonObject t = transactions.stream().filter(x -> x.get("pk").getAsInt() == pk
                && x.get("user").getAsInt() == user.get("id").getAsInt()).findFirst()
                .orElseThrow(() -> new ApiError(404, "Payment not found"));
        if (!"pending".equals(t.get("status").getAsString())) {
            throw new ApiError(400, "Only a pending payment can be cancelled");
        }
        t.addProperty("status", "rejected");
        t.addProperty("status_str", "rejected");
        return t;
    }

    /**
     * A wallet fill-up: it stays pending, since the payment systems are not here (billing answers unpaid);
     * only confirmPayment, called by a test, pays it.
     */
    private JsonObject startPayment(Req r, double amount) {
        JsonObject user = user(r);
        if (amount <= 0) {
            throw new ApiError(400, "Amount must be positive", "amount");
        }
        JsonObject t = transaction(user, amount, "pending", "Wallet fill-up");
        pendingPayments.put(t.get("pk").getAsString(), obj("amount", amount, "user", user.get("id").getAsInt()));
        return t;
    }

    /** Pays a pending fill-up: the wallet grows by its amount. For tests only. */
    public synchronized boolean confirmPayment(String transaction) {
        JsonObject pending = pendingPayments.remove(transaction);
        if (pending == null) {
            return false;
        }
        JsonObject user = users.get(pending.get("user").getAsInt());
        user.addProperty("balance", user.get("balance").getAsDouble() + pending.get("amount").getAsDouble());
        for (JsonObject t : transactions) {
            if (t.get("pk").getAsString().equals(transaction)) {
                t.addProperty("status", "paid");
                t.addProperty("status_str", "paid");
                t.addProperty("balance_after", money(user.get("balance").getAsDouble()));
            }
        }
        return true;
    }

    private boolean isPaid(String transaction) {
        return transactions.stream().anyMatch(t -> t.get("pk").getAsString().equals(transaction)
                && "paid".equals(t.get("status").getAsString()));
    }

    private JsonObject qpayStart(Req r) {
        JsonObject t = startPayment(r, number(r.field("amount"), "amount"));
        JsonArray links = new JsonArray();
        links.add(obj("name", "Bank", "description", "Pay in the bank's app", "logo", absolute("media/img/blue.png"),
                "link", absolute("jcc/pay/?amount=" + t.get("total").getAsString().replace(" TJS", ""))));
        return obj("status", 0, "order_id", t.get("pk").getAsString(), "deeplinks", links);
    }

    private JsonObject qpayCheck(Req r) {
        boolean paid = isPaid(required(r, "order_id"));
        return obj("status", paid ? 0 : 1, "success", paid);
    }

    private JsonObject topUpAmount(Req r) {
        phone(r.field("phone"));
        return obj("transaction_id", startPayment(r, number(r.field("amount"), "amount")).get("pk").getAsString());
    }

    private JsonObject topUpVerify(Req r) {
        user(r);
        required(r, "code");
        if (!isPaid(required(r, "transaction"))) {
            throw new ApiError(402, "The payment was not confirmed", "code");
        }
        return obj("success", true, "error", "", "code", 200);
    }

    // ------------------------------------------------------------------ media

    private Res png(String name) throws IOException {
        String color = name.replace(".png", "");
        Color fill;
        try {
            fill = (Color) Color.class.getField(color.toLowerCase(Locale.ROOT)).get(null);
        } catch (ReflectiveOperationException e) {
            fill = color.equals("navy") ? new Color(0, 0, 128) : color.equals("green") ? new Color(0, 128, 0)
                    : color.equals("gray") ? Color.GRAY : Color.LIGHT_GRAY;
        }
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, fill.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Res(200, out.toByteArray(), "image/png");
    }

    private Res uploaded(String id) {
        byte[] bytes = uploads.get((int) number(id, "id"));
        if (bytes == null) {
            throw new ApiError(404, "Not found");
        }
        return new Res(200, bytes, "image/jpeg");
    }

    // ------------------------------------------------------------------ JSON helpers

    static Res toRes(Object result) {
        if (result instanceof Res) {
            return (Res) result;
        }
        return json(200, result == null ? new JsonObject() : (JsonElement) result);
    }

    static Res json(int status, JsonElement body) {
        return new Res(status, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Res error(ApiError e) {
        JsonObject errors = new JsonObject();
        e.errors.forEach((field, message) -> errors.add(field, e.listErrors
                ? GSON.toJsonTree(Arrays.asList(message)) : new JsonPrimitive(message)));
        return error(e.status, e.getMessage(), errors);
    }

    static Res error(int status, String message, Map<String, String> fieldErrors) {
        JsonObject errors = new JsonObject();
        if (fieldErrors != null) {
            fieldErrors.forEach(errors::addProperty);
        }
        return error(status, message, errors);
    }

    private static Res error(int status, String message, JsonObject errors) {
        JsonObject body = obj("success", false, "error", message, "code", status, "errors", errors, "detail", message);
        BackendServer.log("-> " + status + " " + message);
        return json(status, body);
    }

    private static Res fail(int status, String message, String field) {
        return error(status, message, field == null ? null : Map.of(field, message));
    }

    private static JsonObject ok() {
        return obj("success", true, "error", "", "code", 200);
    }

    private static JsonObject status(int status) {
        return obj("status", status, "errors", null);
    }

    private static String now() {
        return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    /** A stored time as a person reads it in the site's zone (seed settings.timezone): "2026-11-20T07:30:00Z" gives "20.11.2026 12:30". */
    private String readable(String time) {
        return READABLE_TIME.withZone(java.time.ZoneId.of(seed.getAsJsonObject("settings").get("timezone").getAsString())).format(Instant.parse(time));
    }

    /** When the advert's paid service (top, premium, posting) ends, as a person reads it; empty when none was bought. */
    private String until(JsonObject ad, String service) {
        return ad.has(service + "_until") ? readable(ad.get(service + "_until").getAsString()) : "";
    }

    static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value == null) {
                out.add(key, com.google.gson.JsonNull.INSTANCE);
            } else if (value instanceof JsonElement) {
                out.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                out.add(key, new JsonPrimitive((Number) value));
            } else if (value instanceof Boolean) {
                out.add(key, new JsonPrimitive((Boolean) value));
            } else {
                out.add(key, new JsonPrimitive(value.toString()));
            }
        }
        return out;
    }

    private JsonObject coordinates(JsonObject a) {
        return obj("latitude", a.get("lat").getAsDouble(), "longitude", a.get("lon").getAsDouble());
    }

    private BigDecimal price(JsonObject a) {
        return a.get("price").getAsBigDecimal();
    }

    private boolean isBusiness(JsonObject a) {
        JsonObject author = users.get(a.get("user_id").getAsInt());
        return author != null && "business".equals(str(author, "account_type"));
    }

    private static String money(double amount) {
        return new BigDecimal(amount).setScale(amount == Math.floor(amount) ? 0 : 2, java.math.RoundingMode.HALF_UP)
                .toPlainString() + " TJS";
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String required(Req r, String name) {
        String value = r.field(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(400, name + " is required", name);
        }
        return value;
    }

    private static double number(String value, String name) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            throw new ApiError(400, name + " must be a number", name);
        }
    }

    private static BigDecimal decimal(String value, String name) {
        return value == null || value.isEmpty() ? null : BigDecimal.valueOf(number(value, name));
    }

    private static Double dbl(String value) {
        return value == null || value.isEmpty() ? null : number(value, "coordinate");
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    private static Set<Integer> intSet(List<String> values) {
        Set<Integer> out = new HashSet<>();
        for (String value : values) {
            for (String part : value.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add((int) number(part.trim(), "id"));
                }
            }
        }
        return out;
    }

    private static boolean intersects(JsonArray array, Set<Integer> set) {
        for (JsonElement e : array) {
            if (set.contains(e.getAsInt())) {
                return true;
            }
        }
        return false;
    }
}
