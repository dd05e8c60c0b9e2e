/*
 * A picker value for an advert price, made of an amount, exchange and negotiable flags, a
 * free-stuff flag and an optional category. Its caption comes from Strings.formatPrice using all
 * five fields, and isValid decides validity from the amount, the two flags and the category. clear
 * resets every field. The parcel order of the five fields must match between writeToParcel and the
 * Parcel constructor.
 */
package tj.somon.somontj.model.advert;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.utils.Strings;
import tj.somon.somontj.view.PickerComponent;

public class Price implements PickerComponent.EditableItem {

    /**
     * Passed to the caption formatter but never consulted by isValid.
     */
    private boolean isFreeStuffRubric;

    /**
     * The rules apply in order. A positive amount is valid. Otherwise the exchange flag alone is
     * valid. Otherwise the negotiable flag is valid only when the category is a job rubric.
     * Anything else, including a zero or null amount, is invalid. For example, amount 0 with
     * negotiable set and no category returns false.
     */
    @Override
    public boolean isValid() {
        if (mPrice != null && mPrice.compareTo(BigDecimal.ZERO) > 0) {
            return true;
        }
        if (mExchange) {
            return true;
        }
        if (mNegotiable) {
            return mCategory != null && mCategory.isJobRubric();
        }
        return false;
    }

    private BigDecimal mPrice;
    private boolean mExchange;
    private boolean mNegotiable;
    private Category mCategory;

    public Price() {
    }

    /**
     * mCategory stays null here, so setCategory must be called before isValid can accept a
     * negotiable-only price.
     */
    public Price(final BigDecimal aPrice, final boolean aExchange, final boolean aNegotiable,final boolean isFreeStuff) {
        mPrice = aPrice;
        mExchange = aExchange;
        mNegotiable = aNegotiable;
        isFreeStuffRubric=isFreeStuff;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public void setPrice(final BigDecimal aPrice) {
        mPrice = aPrice;
    }

    public boolean isExchange() {
        return mExchange;
    }

    public void setExchange(final boolean aExchange) {
        mExchange = aExchange;
    }

    public boolean isNegotiable() {
        return mNegotiable;
    }

    public void setNegotiable(final boolean aNegotiable) {
        mNegotiable = aNegotiable;
    }

    public boolean isFreeStuffRubric() {
        return isFreeStuffRubric;
    }

    public void setFreeStuffRubric(boolean freeStuffRubric) {
        isFreeStuffRubric = freeStuffRubric;
    }

    @Override
    public String getCaption(Context aContext) {
        return Strings.formatPrice(aContext, mExchange, mNegotiable, isFreeStuffRubric, mPrice, mCategory);
    }

    @Override
    public void clear() {
        mPrice = null;
        mExchange = false;
        mNegotiable = false;
        isFreeStuffRubric=false;
        mCategory = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is amount, three flag bytes, then category, and the Parcel constructor reads
        // them back in exactly this order.
        dest.writeSerializable(this.mPrice);
        dest.writeByte(this.mExchange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mNegotiable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFreeStuffRubric ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mCategory, flags);
    }

    protected Price(Parcel in) {
        this.mPrice = (BigDecimal) in.readSerializable();
        this.mExchange = in.readByte() != 0;
        this.mNegotiable = in.readByte() != 0;
        this.isFreeStuffRubric=in.readByte() != 0;
        // The Category class loader is needed so the parcel can recreate that type.
        this.mCategory = in.readParcelable(Category.class.getClassLoader());
    }

    public static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel source) {
            return new Price(source);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    public void setCategory(Category aCategory) {
        mCategory = aCategory;
    }
}
