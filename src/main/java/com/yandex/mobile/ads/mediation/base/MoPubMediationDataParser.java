package com.yandex.mobile.ads.mediation.base;

import java.util.Map;

/**
 * One mediated request: the server's parameters ("ad_unit_id", and a banner's "width" and "height")
 * and the app's local extras ("keywords", "user_consent").
 */
public final class MoPubMediationDataParser {
    private final Map<String, Object> extras;
    private final Map<String, String> parameters;

    public MoPubMediationDataParser(Map<String, Object> extras, Map<String, String> parameters) {
        this.extras = extras;
        this.parameters = parameters;
    }

    public String parseAdUnitId() {
        return parameters == null ? null : parameters.get("ad_unit_id");
    }

    /** A server parameter read as a number, or null when missing or not a number. */
    public Integer parseIntegerParameter(String name) {
        try {
            return parameters == null || parameters.get(name) == null ? null : Integer.valueOf(parameters.get(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    String parseKeywords() {
        Object keywords = extras == null ? null : extras.get("keywords");
        return keywords instanceof String ? (String) keywords : null;
    }

    Boolean parseUserConsent() {
        Object consent = extras == null ? null : extras.get("user_consent");
        return consent instanceof Boolean ? (Boolean) consent : null;
    }
}
