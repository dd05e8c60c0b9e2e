/*
 * Declares get and set pairs for a city record: an int id and server order, a string name and
 * slug, a boolean markAsOld flag, linked Coordinates, and a list of District objects.
 */
package io.realm;

import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.model.District;

public interface tj_somon_somontj_model_CityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public int realmGet$serverOrder();
    public void realmSet$serverOrder(int value);
    public Coordinates realmGet$mCoordinates();
    public void realmSet$mCoordinates(Coordinates value);
    public boolean realmGet$markAsOld();
    public void realmSet$markAsOld(boolean value);
    /**
     * The districts come back as a RealmList rather than a plain Java List, so they are a list of
     * linked District objects.
     */
    public RealmList<District> realmGet$city_districts();
    public void realmSet$city_districts(RealmList<District> value);
}
