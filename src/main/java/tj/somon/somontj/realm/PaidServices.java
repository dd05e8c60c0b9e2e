/*
 * Finds the first pay service whose slug equals aSlug, or null; aSlug must be non-null.
 */
package tj.somon.somontj.realm;

import java.util.List;

import tj.somon.somontj.model.PayService;

@Deprecated
public class PaidServices {
    public static PayService findService(String aSlug, List<PayService> aPayServices) {
        for (PayService service : aPayServices) {
            if (!aSlug.equals(service.getSlug())) continue;

            return service;
        }
        return null;
    }
}
