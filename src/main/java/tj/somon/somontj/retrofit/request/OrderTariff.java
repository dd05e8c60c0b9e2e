/*
 * Request body carrying one tariff value as a long; the no-argument constructor leaves it at 0.
 */
package tj.somon.somontj.retrofit.request;

public class OrderTariff {
    long tariff;
    public OrderTariff(){}

    public OrderTariff(long aTariff) {
        tariff = aTariff;
    }


    public long getTariff() {
        return tariff;
    }

    public void setTariff(long aTariff) {
        tariff = aTariff;
    }
}
