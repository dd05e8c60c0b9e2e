/*
 * Turns values into text or numbers that fit database columns, and back. Lists and objects
 * round-trip as JSON through Gson, and server date-time strings become epoch milliseconds. Only
 * the first two methods are Room type converters. The rest are plain static helpers that must be
 * called explicitly.
 */
package tj.somon.somontj.model.data.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syverix.data.LabelRemote;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tj.somon.somontj.domain.remote.CloudinaryVideoRemote;
import tj.somon.somontj.domain.remote.CoordinatesRemote;
import tj.somon.somontj.domain.remote.CustomFieldsRemote;
import tj.somon.somontj.model.AdAttributeDescription;
import tj.somon.somontj.model.City;
import tj.somon.somontj.model.District;

public class Converters {
    /**
     * Rebuilds a string list from its JSON text. Null text gives a null list.
     */
    @TypeConverter
    public static ArrayList<String> fromString(String value) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds an ArrayList of
        // String rather than a raw list.
        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /** Converters of the lite_ad columns: lists and objects are stored as JSON text, dates as epoch milliseconds. */
    public static String fromStringList(List<String> list) {
        return new Gson().toJson(list);
    }

    public static String fromIntList(List<Integer> list) {
        return new Gson().toJson(list);
    }

    /**
     * Null input stays null here, unlike the unguarded list converters above.
     */
    public static String fromAttributeList(List<AdAttributeDescription> list) {
        return list == null ? null : new Gson().toJson(list);
    }

    public static String fromCreditAttribute(Map<String, String> attrs) {
        return attrs == null ? null : new Gson().toJson(attrs);
    }

    public static String fromCoordinates(CoordinatesRemote coordinates) {
        return coordinates == null ? null : new Gson().toJson(coordinates);
    }

    public static String fromCloudinaryVideo(CloudinaryVideoRemote video) {
        return video == null ? null : new Gson().toJson(video);
    }

    public static String fromLabelRemoteList(List<LabelRemote> labels) {
        return new Gson().toJson(labels);
    }

    public static String fromCity(City city) {
        return city == null ? null : new Gson().toJson(city);
    }

    public static String fromDistrictRemoteList(List<District> districts) {
        return districts == null ? null : new Gson().toJson(districts);
    }

    public static String fromCustomFieldsList(List<CustomFieldsRemote> fields) {
        return new Gson().toJson(fields);
    }

    /** An ISO-8601 date-time as the server sends it; null or unreadable text gives null. */
    public static Long fromDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            // Text without an offset is read as local time in the device's default zone, so the
            // same string can give different milliseconds on devices in different zones.
            try {
                return LocalDateTime.parse(value).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e2) {
                // Any other shape, including date-only text, yields null rather than an exception.
                return null;
            }
        }
    }
}
