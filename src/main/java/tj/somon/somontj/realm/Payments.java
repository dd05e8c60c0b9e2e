/*
 * Replaces every stored Payment with records parsed from a JSON array, all within one Realm
 * transaction on the caller's Realm. Each array item is mapped field by field. An item with a
 * required field missing or of the wrong type is logged and skipped, and the other items are still
 * stored.
 */
package tj.somon.somontj.realm;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tj.somon.somontj.model.Payment;

public final class Payments {
    private Payments() {
    }

    public static void parseAndStore(JSONArray aJson, final Realm aRealm) {

        // Realm forbids nested transactions, so the caller's Realm must not already be inside one.
        aRealm.beginTransaction();
        // Clearing first means payments absent from the array disappear. Items skipped for bad
        // JSON are also gone after the commit.
        aRealm.delete(Payment.class);
        for (int i = 0; i < aJson.length(); i++) {
            try {
                JSONObject itemObject = aJson.getJSONObject(i);
                Payment item = new Payment();

                item.setPk(itemObject.getInt("pk"));
                item.setDate(itemObject.getString("date"));
                item.setName(itemObject.getString("name"));
                item.setTransferType(itemObject.getString("transfer_type"));
                // pay_system is optional and may be null; in either case it is left unset instead
                // of throwing.
                if (itemObject.has("pay_system") && !itemObject.isNull("pay_system")) {
                    item.setPaySystem(itemObject.getInt("pay_system"));
                }
                item.setPaySystemName(itemObject.getString("pay_system_name"));

                item.setUser(itemObject.getInt("user"));
                item.setTotal(itemObject.getString("total"));
                item.setBalanceBefore(itemObject.getString("balance_before"));
                item.setBalanceAfter(itemObject.getString("balance_after"));
                item.setStatus(itemObject.getString("status"));
                item.setStatusString(itemObject.getString("status_str"));
                item.setAdvertUrl(itemObject.getString("advert_url"));
                // A present but null or non-numeric advert_id makes getLong throw. The inner catch
                // keeps the item with a null advert id rather than dropping it.
                if (itemObject.has("advert_id")) {
                    try {
                        item.setAdvertId(itemObject.getLong("advert_id"));
                    } catch (JSONException e) {
                        item.setAdvertId(null);
                        Timber.d(e, "AdItem saveMyAdsFromJson");
                    }
                } else {
                    item.setAdvertId(null);
                }
                aRealm.copyToRealmOrUpdate(item);
            } catch (JSONException e) {
                Timber.d("AdItem saveMyAdsFromJson " + e.getMessage());
            }

        }
        aRealm.commitTransaction();

    }

}
