/*
 * ViewHolder for one advert row: the constructor binds the title, price, image, status, top label
 * and viewed-count views from the row's layout so an adapter can fill them directly.
 */
package tj.somon.somontj.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tj.somon.somontj.R;

public class PersonalAdViewHolder extends RecyclerView.ViewHolder {
   @BindView(R.id.adItemTitle)
    public
    TextView adItemTitle;
  @BindView(R.id.adItemPrice)
  public
  TextView adItemPrice;
  @BindView(R.id.adItemImage)
  public
  ImageView adItemImage;
  @BindView(R.id.tvStatus)
  public
  TextView mTvStatus;

  @BindView(com.syverix.pin.R.id.top_label)
  public
  View topView;

  @BindView(com.syverix.pin.R.id.tvViewed)
  public
  TextView mTvViewed;

  public PersonalAdViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
