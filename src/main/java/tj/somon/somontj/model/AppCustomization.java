package tj.somon.somontj.model;

import android.text.TextUtils;

import tj.somon.somontj.Application;
import tj.somon.somontj.helper.ApiConverter;
import tj.somon.somontj.helper.ApiConverterFactory;
import tj.somon.somontj.utils.AppSettings;

/**
 * The backend the app talks to: the server chosen in AppSettings (with its port, when one is set)
 * and the API version, which picks the REST base address and the date converter.
 */
public final class AppCustomization {
    private static EApiVersion sApiVersion;

    private AppCustomization() {
    }

    /**
     * The stored version wins until setApiVersion is called; without one, the newest version.
     */
    public static EApiVersion getApiVersion() {
        if (sApiVersion == null) {
            String stored = AppSettings.getChosenApiVersion(Application.getInstance());
            EApiVersion[] versions = EApiVersion.values();
            sApiVersion = stored == null ? versions[versions.length - 1] : EApiVersion.of(stored);
        }
        return sApiVersion;
    }

    public static void setApiVersion(String aVersion) {
        sApiVersion = EApiVersion.of(aVersion);
    }

    public static ApiConverter getApiConverter() {
        return ApiConverterFactory.create(getApiVersion());
    }

    /**
     * The chosen server, without a trailing slash, with ":port" when a port is stored.
     */
    public static String getServerAddress() {
        String server = AppSettings.getChosenServer(Application.getInstance());
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        String port = AppSettings.getChosenPort(Application.getInstance());
        return TextUtils.isEmpty(port) ? server : server + ":" + port;
    }

    /** The REST API of the chosen version, e.g. https://server.example/api/v1.4/ */
    public static String getBaseUrl() {
        return getServerAddress() + "/api/" + getApiVersion().getCode() + "/";
    }

    public static String getPaymentsBaseUrl() {
        return getServerAddress() + "/payments/api/" + getApiVersion().getCode() + "/";
    }

    public static String getAllCategoriesIcon() {
        return getServerAddress() + "/static/img/all_categories.png";
    }
}
