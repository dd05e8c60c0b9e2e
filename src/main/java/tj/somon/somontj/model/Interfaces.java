/*
 * Groups callback interfaces: a loader reporting load, error text or nothing; a listener receiving
 * the chosen string pairs of a multiple-choice dialog; and a price callback with from, to and
 * currency flags.
 */
package tj.somon.somontj.model;

import java.util.ArrayList;

import tj.somon.somontj.AlertDialogFactory;

public class Interfaces {

    public interface onLoadListener {
        void onLoad();

        void onError(String str);

        void onNothing();
    }

    public interface onMultipleChoiceClickListener {
        void onClick(final ArrayList<AlertDialogFactory.StringPair> whichAnswers);
    }

    public interface onSetPriceCallback {
        void setPriceCallback(boolean from, boolean to, boolean currency, String price);
    }
}
