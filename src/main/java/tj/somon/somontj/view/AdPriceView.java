/*
 * The price section of the ad form: a numeric price field plus three toggle rows for negotiable,
 * swap and free. bind copies a Price into the widgets and then attaches listeners that send edits
 * to the host callback. Checking "free" hides the swap and negotiable rows again. checkErrors maps
 * the "price" error onto the field, and disableActivePrice lets the host lock and clear it.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONObject;

import tj.somon.somontj.R;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.text.StatelyEditText;
import tj.somon.somontj.view.util.BaseAdView;

public class AdPriceView extends BaseAdView {

    @BindView(R.id.ad_price)
    StatelyEditText etPrice;
    @BindView(R.id.ps_negotiating)
    AdPriceSettingItemView swNegotiablePrice;
    @BindView(R.id.ps_swap)
    AdPriceSettingItemView swSwapPrice;
    @BindView(R.id.ps_free_stuff)
    AdPriceSettingItemView swFreePrice;


    public interface IPriceTextChangedListener {
        void priceChanged(String text);

        void negotiablePriceCheckedChanged(boolean isChecked);

        void swapPriceCheckedChanged(boolean isChecked);

        void freePriceCheckedChanged(boolean isChecked, String currentPrice);
    }

    public AdPriceView(Context context) {
        super(context);
        init();
    }

    public AdPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        inflate(getContext(), R.layout.ad_price_view, this);
        ButterKnife.bind(this, this);

        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        etPrice.setMaxLength(16);
        etPrice.setMaxLines(1);
        etPrice.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * A null price leaves the widgets in their current state, but the listeners are still
     * attached. The listeners are set after the initial values, so those values never reach the
     * new callbacks.
     */
    public void bind(Price price, boolean isAllowFreeStuff, IPriceTextChangedListener callback) {
        if (price != null) {
            swNegotiablePrice.setState(price.isNegotiable());
            swSwapPrice.setState(price.isExchange());
            swFreePrice.setState(price.isFreeStuffRubric());
            swFreePrice.setVisibility(isAllowFreeStuff ? View.VISIBLE : View.GONE);
            // A free-stuff price starts with the swap and negotiable rows hidden.
            showSwapBlock(!price.isFreeStuffRubric());
            showExchangeBlock(!price.isFreeStuffRubric());

            if (price.getPrice() != null) {
                etPrice.setValue(price.getPrice().toString());
            }
        }

        etPrice.setAfterTextChangeListener(s -> {
            if (callback != null) {
                callback.priceChanged(s);
            }
        });

        swNegotiablePrice.setItemCheckListener((compoundButton, b) -> {
            if (callback != null) {
                callback.negotiablePriceCheckedChanged(b);
            }
        });

        swSwapPrice.setItemCheckListener((compoundButton, b) -> {
            if (callback != null) {
                callback.swapPriceCheckedChanged(b);
            }
        });

        // Sends the current price text along with the new state. The rows are shown or hidden even
        // when callback is null.
        swFreePrice.setItemCheckListener((compoundButton, b) -> {
            if (callback != null) {
                callback.freePriceCheckedChanged(b, etPrice.getValue());
            }

            showSwapBlock(!b);
            showExchangeBlock(!b);
        });
    }

    private void showSwapBlock(boolean b) {
        swSwapPrice.setVisibility(b ? VISIBLE : GONE);
    }

    /**
     * Toggles the negotiable row.
     */
    private void showExchangeBlock(boolean b) {
        swNegotiablePrice.setVisibility(b ? VISIBLE : GONE);
    }

    @Override
    public boolean checkErrors(JSONObject jsonObject) {
        return Views.checkValidateErrors(jsonObject, "price", etPrice);
    }

    /**
     * true disables the field and erases its text. false re-enables it but does not restore any
     * earlier text.
     */
    public void disableActivePrice(boolean isFreeStuff) {
        etPrice.setDisable(isFreeStuff);

        if (isFreeStuff) {
            etPrice.clearValue();
        }
    }
}
