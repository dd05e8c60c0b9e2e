/*
 * Holds one parsed question. fromJson reads a single object, and listFromJson maps an array
 * through it in order.
 */
package vigo.sdk;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One feedback question of a perception scenario: its text and the answers it offers. */
public class Question {
    public final String id;
    public final String text;
    public final boolean single;
    final List<Variant> variants;

    Question(String id, String text, boolean single, List<Variant> variants) {
        this.id = id;
        this.text = text;
        this.single = single;
        this.variants = variants;
    }

    public Variant[] getVariants() {
        // Returns a new array on each call, so callers can't change the stored list through it.
        return variants.toArray(new Variant[0]);
    }

    /** {"id", "text", "single", "variants": [{"text", "excluding"}]} */
    public static Question fromJson(JSONObject json) throws JSONException {
        JSONArray variants = json.optJSONArray("variants");
        // id and text are required and throw JSONException when missing, and single defaults to
        // false. Absent variants give an empty list, which FeedbackActivity skips; present ones
        // are turned back into text for Variant.stringToList.
        return new Question(json.getString("id"), json.getString("text"), json.optBoolean("single", false),
                variants == null ? new ArrayList<Variant>() : Variant.stringToList(variants.toString()));
    }

    public static List<Question> listFromJson(JSONArray array) throws JSONException {
        List<Question> questions = new ArrayList<>();
        // One bad element throws, and no partial list is returned.
        for (int i = 0; i < array.length(); i++) questions.add(fromJson(array.getJSONObject(i)));
        return questions;
    }

}
