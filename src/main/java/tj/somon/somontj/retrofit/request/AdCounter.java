/*
 * Request body carrying two int arrays, adverts and phones; the one-argument constructor sets only
 * phones and leaves adverts null.
 */
package tj.somon.somontj.retrofit.request;

public class AdCounter {
    int[] adverts;
    int[] phones;
    public AdCounter(){}
    public AdCounter(int[] aAdverts, int[] aPhones) {
        adverts = aAdverts;
        phones = aPhones;
    }
    public AdCounter(int[] phones){
        this.phones = phones;
    }

    public void setAdverts(int[] aAdverts) {
        adverts = aAdverts;
    }

    public void setPhones(int[] aPhones) {
        phones = aPhones;
    }
}
