/*
 * Holds four constant slug strings that identify tariff kinds.
 */
package tj.somon.somontj.domain.tariff;

public interface TariffType {
    String TOP_SLUG = "top";
    String PREMIUM_SLUG = "premium_top";
    String UPDATE_SLUG = "update";
    String ADD_SLUG = "add";
}
