/*
 * Shows one payment in a FastAdapter list. withPayment stores the payment and takes the item's
 * identifier from its pk. The adapter then builds a ViewHolder that looks up the row's views once,
 * and bindView fills them from the stored payment. withPayment must be called before the item is
 * bound, because bindView reads the payment without a null check.
 */
package tj.somon.somontj.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.Payment;

/**
 * One row of the payment history: date, name, pay system, status and sum, the advert id (tapped to
 * open the advert) and a cancel button.
 */
public class PaymentItem extends AbstractItem<PaymentItem, PaymentItem.ViewHolder> {

    /**
     * Set by withPayment; it stays null until then.
     */
    private Payment mPayment;

    @NonNull
    public PaymentItem withPayment(final Payment aPayment) {
        mPayment = aPayment;
        // The identifier comes from the payment's pk, so two items for the same payment count as
        // the same row.
        withIdentifier(aPayment.getPk());
        return this;
    }

    public Payment getPayment() {
        return mPayment;
    }

    @Override
    public int getType() {
        return R.layout.item_payment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_payment;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull final View v) {
        return new ViewHolder(v);
    }

    /**
     * Rows are recycled, so every field is set on each bind, including the advert id and its
     * visibility.
     */
    @Override
    public void bindView(@NonNull final ViewHolder holder, @NonNull final List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.tvDate.setText(mPayment.getDate());
        holder.tvName.setText(mPayment.getName());
        holder.tvPaySystem.setText(mPayment.getPaySystemName());
        holder.tvStatus.setText(mPayment.getStatusString());
        holder.tvSum.setText(mPayment.getTotal());
        final Long advertId = mPayment.getAdvertId();
        // An advert id of 42 is shown as "#42"; with no advert id the text is cleared and the view
        // is hidden.
        holder.tvAdId.setText(advertId == null ? null : "#" + advertId);
        holder.tvAdId.setVisibility(advertId == null ? View.GONE : View.VISIBLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final Button btnCancel;
        final TextView tvAdId;
        final TextView tvDate;
        final TextView tvName;
        final TextView tvPaySystem;
        final TextView tvStatus;
        final TextView tvSum;

        /**
         * Each view is looked up once per holder, so later binds don't search the view tree again.
         */
        ViewHolder(final View aItemView) {
            super(aItemView);
            btnCancel = aItemView.findViewById(R.id.btnCancel);
            tvAdId = aItemView.findViewById(R.id.tvAdId);
            tvDate = aItemView.findViewById(R.id.tvDate);
            tvName = aItemView.findViewById(R.id.tvName);
            tvPaySystem = aItemView.findViewById(R.id.tvPaySystem);
            tvStatus = aItemView.findViewById(R.id.tvStatus);
            tvSum = aItemView.findViewById(R.id.tvSum);
        }
    }
}
