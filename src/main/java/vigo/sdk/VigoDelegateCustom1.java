package vigo.sdk;

import java.util.Map;

/** Set by an app to add its own fields to every feedback request. */
public interface VigoDelegateCustom1 {
    Map<String, String> customFields();
}
