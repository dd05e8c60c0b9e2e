/*
 * Static helpers build AppCompat dialogs and return them, showing each one first. The only
 * exception is the message dialog, which is not shown while its activity is finishing. The shorter
 * createDialog overloads all feed the eight-argument form and pass null for the title, negative
 * button or cancel listener they leave out. The list dialogs turn any list into strings first. The
 * multiple-choice and price dialogs inflate their own layouts and wire their own cancel and done
 * views instead of builder buttons. In both, done first reports the checked choices or the entered
 * price to the caller's callback and then dismisses.
 */
package tj.somon.somontj;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tj.somon.somontj.model.AdAttributeDescription;
import tj.somon.somontj.model.Interfaces;

/**
 * Builds and shows the app's alert, list, multiple-choice and price dialogs.
 */
public final class AlertDialogFactory {

    /**
     * Private, so the class is only used through its static methods.
     */
    private AlertDialogFactory() {
    }

    /**
     * Keeps a key next to the text a list shows. ArrayAdapter shows each row through toString,
     * which returns only mValue, so the key stays hidden until a selected pair is read back.
     */
    public static final class StringPair {
        public final String mKey;
        public final String mValue;

        public StringPair(final String aKey, final String aValue) {
            mKey = aKey;
            mValue = aValue;
        }

        @Override
        public String toString() {
            return mValue;
        }
    }

    public static AlertDialog createDialog(final Activity aActivity, final String aMessage,
                                           final String aPositive,
                                           final DialogInterface.OnClickListener aPositiveListener) {
        // Title, negative button and cancel listener are passed as null, so the dialog shows only
        // a message and one button.
        return createDialog(aActivity, null, aMessage, aPositive, aPositiveListener, null, null, null);
    }

    public static AlertDialog createDialog(final Activity aActivity, final String aMessage,
                                           final String aPositive,
                                           final DialogInterface.OnClickListener aPositiveListener,
                                           final String aNegative,
                                           final DialogInterface.OnClickListener aNegativeListener) {
        // A null aNegative still leaves the negative button out, because the full form adds it
        // only when the text is non-null.
        return createDialog(aActivity, null, aMessage, aPositive, aPositiveListener, aNegative, aNegativeListener, null);
    }

    public static AlertDialog createDialog(final Activity aActivity, final String aMessage,
                                           final String aPositive,
                                           final DialogInterface.OnClickListener aPositiveListener,
                                           final String aNegative,
                                           final DialogInterface.OnClickListener aNegativeListener,
                                           final DialogInterface.OnCancelListener aCancelListener) {
        // The cancel listener runs when the dialog is cancelled by back or an outside touch, not
        // when one of its buttons is clicked.
        return createDialog(aActivity, null, aMessage, aPositive, aPositiveListener, aNegative, aNegativeListener,
                aCancelListener);
    }

    public static AlertDialog createDialog(final Activity aActivity, final String aTitle, final String aMessage,
                                           final String aPositive,
                                           final DialogInterface.OnClickListener aPositiveListener,
                                           final String aNegative,
                                           final DialogInterface.OnClickListener aNegativeListener,
                                           final DialogInterface.OnCancelListener aCancelListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(aActivity)
                .setTitle(aTitle)
                .setMessage(aMessage)
                .setPositiveButton(aPositive, aPositiveListener)
                .setOnCancelListener(aCancelListener);
        // The negative button is optional, while setPositiveButton is always called with whatever
        // the caller passed.
        if (aNegative != null) {
            builder.setNegativeButton(aNegative, aNegativeListener);
        }
        final AlertDialog dialog = builder.create();
        // A finishing activity can no longer safely host a new window. In that case the dialog is
        // still built and returned but not shown, so callers may receive a dialog that never
        // appeared.
        if (!aActivity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Shows at once whatever the context's state. Tapping an item calls aListener with that item's
     * position and closes the dialog.
     */
    public static AlertDialog createListDialog(final Context aContext, final String aTitle, final String[] aItems,
                                               final DialogInterface.OnClickListener aListener) {
        final AlertDialog dialog = new AlertDialog.Builder(aContext)
                .setTitle(aTitle)
                .setItems(aItems, aListener)
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog createListDialog(final Context aContext, final String aTitle, final List<?> aItems,
                                               final DialogInterface.OnClickListener aListener) {
        // Each element becomes String.valueOf(item), so a null entry reads as "null" and other
        // types show their toString. The listener gets the position, which callers map back into
        // aItems.
        final String[] items = new String[aItems.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(aItems.get(i));
        }
        return createListDialog(aContext, aTitle, items, aListener);
    }

    /**
     * Lists the attribute's filter choices, the keys in aSelectedKeys checked, and hands every checked
     * pair to the listener at once when done is pressed.
     */
    public static AlertDialog createMultipleChoiceDialog(final Set<String> aSelectedKeys, final Activity aActivity,
                                                         final LinearLayout aAttributesContainer,
                                                         final AdAttributeDescription aAttributeDescription,
                                                         final Interfaces.onMultipleChoiceClickListener aListener) {
        // Pairs follow the iteration order of getFilterChoices(), and row i of the list is
        // pairs.get(i). Both the initial checks and the done handler rely on that position match.
        final List<StringPair> pairs = new ArrayList<>();
        for (final Map.Entry<String, String> entry : aAttributeDescription.getFilterChoices().entrySet()) {
            pairs.add(new StringPair(entry.getKey(), entry.getValue()));
        }
        // Inflated with a null parent, so layout params on the layout's root element are not
        // applied; setView below hosts the view instead.
        final View view = aActivity.getLayoutInflater().inflate(R.layout.multiple_choices_dialog, null);
        final ListView listView = view.findViewById(R.id.listView);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(aActivity, android.R.layout.simple_list_item_multiple_choice, pairs));
        for (int i = 0; i < pairs.size(); i++) {
            // A key in aSelectedKeys that matches no choice is ignored, and an empty set starts
            // with nothing checked.
            listView.setItemChecked(i, aSelectedKeys.contains(pairs.get(i).mKey));
        }
        // No builder buttons are set, so only the layout's cancel and done views close the dialog.
        // Back or an outside touch cancels it without calling aListener.
        final AlertDialog dialog = new AlertDialog.Builder(aActivity).setView(view).create();
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        // Collects the checked rows in list order, even if there are none, and passes them to
        // aListener before dismissing. For example, with choices a, b, c and b and c checked, the
        // listener gets [b, c].
        view.findViewById(R.id.done).setOnClickListener(v -> {
            final ArrayList<StringPair> selected = new ArrayList<>();
            for (int i = 0; i < pairs.size(); i++) {
                if (listView.isItemChecked(i)) {
                    selected.add(pairs.get(i));
                }
            }
            aListener.onClick(selected);
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * Asks for a price; the exchange, negotiable and free-stuff boxes are offered as the callers allow.
     */
    public static AlertDialog createPriceDialog(final Activity aActivity, final LinearLayout aAttributesContainer,
                                                final boolean aIsJob, final boolean aIsExchange,
                                                final boolean aIsNegotiable, final boolean aIsFreeStuff,
                                                final boolean aAllowFreeStuff, final BigDecimal aPrice,
                                                final Interfaces.onSetPriceCallback aCallback) {
        // Inflated the same way as the choice dialog, and the price field stays empty when aPrice
        // is null.
        final View view = aActivity.getLayoutInflater().inflate(R.layout.price_dialog, null);
        final EditText priceEditText = view.findViewById(R.id.priceEditText);
        final CheckBox exchange = view.findViewById(R.id.CheckBoxExchange);
        final CheckBox negotiable = view.findViewById(R.id.isNegotiable);
        final CheckBox freeStuff = view.findViewById(R.id.cb_free_stuff);
        if (aPrice != null) {
            // toPlainString avoids exponent notation, so a price stored as 1E+3 appears as 1000.
            priceEditText.setText(aPrice.toPlainString());
        }
        exchange.setChecked(aIsExchange);
        // For jobs the exchange box is hidden but still checked from aIsExchange, and done reports
        // its state either way.
        exchange.setVisibility(aIsJob ? View.GONE : View.VISIBLE);
        negotiable.setChecked(aIsNegotiable);
        freeStuff.setChecked(aIsFreeStuff);
        // The free-stuff box shows only when aAllowFreeStuff is true. Like exchange, its state
        // comes from aIsFreeStuff and is reported even when hidden; negotiable is always visible.
        freeStuff.setVisibility(aAllowFreeStuff ? View.VISIBLE : View.GONE);
        // Clear empties only the text; the three boxes keep their state.
        view.findViewById(R.id.clearPrice).setOnClickListener(v -> priceEditText.setText(""));
        final AlertDialog dialog = new AlertDialog.Builder(aActivity).setView(view).create();
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.done).setOnClickListener(v -> {
            // Passes the raw field text, which may be empty after clear or not a number at all.
            // Any parsing and checking is left to the callback.
            aCallback.setPriceCallback(exchange.isChecked(), negotiable.isChecked(), freeStuff.isChecked(),
                    priceEditText.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }
}
