/*
 * Names the kinds of advert fields, with NONE as the no-field value.
 */
package tj.somon.somontj.model.advert;

public enum FieldKey{
    NONE,
    TITLE,
    DESC,
    PRICE,
    PHOTO,
    FLOOR_PLAN,
    VIRTUAL_TOUR,
    DELIVERY,
    YOUTUBE,
    FEATURE,
    CATEGORY,
    REFERENCE_NUMBER,
    ITEM_LINK,
    IMEI
}
