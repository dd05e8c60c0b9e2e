/*
 * Sends the current user's identity and device details to Sentry, Amplitude and Yandex Metrica.
 * updateUserLogData builds a Sentry user from the map that readDeviceData collects, then sets the
 * Amplitude user id and reports a Yandex user profile. The token argument affects only whether
 * Sentry gets identity fields, while Amplitude and Yandex go by whether the profile is null. Each
 * call replaces the user previously set in each of the three libraries.
 */
package tj.somon.somontj.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TimingLogger;
import android.view.WindowManager;

import com.amplitude.api.Amplitude;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import io.sentry.Sentry;
import io.sentry.event.UserBuilder;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import tj.somon.somontj.Application;
import tj.somon.somontj.domain.entity.Profile;

public final class AnalyticsUtils {

    /**
     * Device data is attached to the Sentry user even when signed out. Name, id, email, phone and
     * join date are added only when aToken is non-empty and aUser is non-null. With aUser null,
     * Amplitude gets an empty user id, and Yandex gets userId, business and balance reset and auth
     * set to false.
     */
    public static void updateUserLogData(Profile aUser, String aToken) {
        final Map<String, Object> data = readDeviceData(Application.getInstance());
        final UserBuilder builder = new UserBuilder();
        builder.setData(data);
        // A non-null user with an empty token still yields an anonymous Sentry user, yet the
        // Amplitude and Yandex steps below use that user's id regardless of the token.
        if (!TextUtils.isEmpty(aToken)) {
            if (aUser != null) {
                builder.setUsername(aUser.getName());
                builder.setId(String.valueOf(aUser.getId()));
                builder.setEmail(aUser.getEmail());
                builder.withData("phone", aUser.getPhone());
                if (aUser.getJoined() != null) {
                    // joined is put only when present, so no null value is stored under that key.
                    builder.withData("joined", aUser.getJoined());
                }
            }
        }

        // The built user replaces the Sentry context user, so a call for a signed-out state drops
        // the identity fields set by an earlier call.
        Sentry.getContext().setUser(builder.build());

        Amplitude.getInstance().setUserId(aUser != null ? String.valueOf(aUser.getId()) : "");
        if (aUser != null) {
            UserProfile.Builder builderYandex = UserProfile.newBuilder();
            builderYandex.apply(Attribute.customNumber("userId")
                    .withValue(aUser.getId()));
            builderYandex.apply(Attribute.customBoolean("business")
                    .withValue(aUser.isBusinessUser()));
            builderYandex.apply(Attribute.customNumber("balance")
                    .withValue(aUser.getBalance()));
            builderYandex.apply(Attribute.customBoolean("auth")
                    .withValue(true));
            // The profile id is set before the profile is reported, so the report goes out under
            // this user's id rather than the previous one.
            YandexMetrica.setUserProfileID(String.valueOf(aUser.getId()));
            YandexMetrica.reportUserProfile(builderYandex.build());
        } else {
            // The id is cleared before the reset report so that report is not tied to the previous
            // user. auth is given false rather than a reset, so the signed-out state is still
            // recorded.
            YandexMetrica.setUserProfileID(null);
            UserProfile.Builder builderYandex = UserProfile.newBuilder();
            builderYandex.apply(Attribute.customNumber("userId")
                    .withValueReset());
            builderYandex.apply(Attribute.customBoolean("business")
                    .withValueReset());
            builderYandex.apply(Attribute.customNumber("balance")
                    .withValueReset());
            builderYandex.apply(Attribute.customBoolean("auth")
                    .withValue(false));
            YandexMetrica.reportUserProfile(builderYandex.build());
        }
    }

    /**
     * Fills a fresh map with build, package and screen fields. Any exception, for example from
     * getPackageInfo, is logged and the map is returned holding only the keys put before it, so
     * the caller gets a partial map rather than an error.
     */
    private static Map<String, Object> readDeviceData(Context aContext) {
        // Each stage adds a split, but they are written only by dumpToLog, which an exception
        // skips, and only when verbose logging is enabled for the tag.
        final TimingLogger timingLogger = new TimingLogger("DeviceData", "readDeviceData");
        Map<String, Object> data = new HashMap<>();
        try {
            data.put("Device", Build.DEVICE);
            data.put("Brand", Build.BRAND);
            data.put("Model", Build.MODEL);
            data.put("Android Version", Build.VERSION.RELEASE);
            data.put("Android SDK", Integer.toString(Build.VERSION.SDK_INT));
            data.put("Manufacturer", Build.MANUFACTURER);
            // Always the text false, whatever the build.
            data.put("Debug", String.valueOf(false));
            timingLogger.addSplit("BaseInfo");

            final String packageName = aContext.getPackageName();
            final PackageManager packageManager = aContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            data.put("Package Name", packageName);
            data.put("Package Version Name", packageInfo.versionName);
            data.put("Package Version Code", Integer.toString(packageInfo.versionCode));
            timingLogger.addSplit("Read package information");

            final Object service = aContext.getSystemService(Context.WINDOW_SERVICE);
            // The instanceof check also rejects null, and in that case ScreenResolution is left
            // out of the map.
            if (service instanceof WindowManager) {
                final WindowManager windowManager = (WindowManager) service;
                final DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // The larger side comes first so the value does not change with rotation: 1080
                // wide by 1920 high, or 1920 wide by 1080 high, both give 1920x1080.
                data.put("ScreenResolution", String.format("%sx%s", Math.max(metrics.widthPixels, metrics.heightPixels), Math.min(metrics.widthPixels, metrics.heightPixels)));
            }
            timingLogger.addSplit("Read screen resolution");

            timingLogger.dumpToLog();
        } catch (Exception e) {
            Timber.d("Error reading device data %s", e.getMessage());
        }
        return data;
    }
}
