/*
 * Connects the tap and long-press handlers of AdActivity's detail screen to views in the
 * activity's layout, and later detaches them. The constructor finds each view by id, keeps it in a
 * field and sets a listener that forwards to a method on the target activity. unbind clears those
 * listeners and references so the views no longer point back at the activity. Six buttons get tap
 * handlers, and the call button also gets a long press. Seven other views forward only long
 * presses to onLongClickForCopy. unbind may run once per binding; a second call throws.
 */
package tj.somon.somontj.ui.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public final class AdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to detect a
   * repeated call.
   */
  private AdActivity target;

  private View creditButton;

  private View callButton;

  private View messageButton;

  private View cvButton;

  private View whatsappButton;

  private View buyNowButton;

  private View adTitleView;

  private View adPriceView;

  private View adInfoView;

  private View cityContainerView;

  private View adDescriptionView;

  private View hitCountView;

  private View reportView;

  public AdActivity_ViewBinding(AdActivity target) {
    // Binds against the window's decor view, so every lookup covers the whole activity content.
    // The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The description string names the
    // handler methods, so such a failure points to the binding that needed the view.
    view = Utils.findRequiredView(source, R.id.btnCredit, "method 'onCreditClick'");
    creditButton = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap calls
    // onCreditClick once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onCreditClick();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnCall, "method 'onCallClick' and method 'onLongClickForCopy'");
    callButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onCallClick();
          }
        });
    // The call button carries both listeners: a tap calls onCallClick, and a long press goes to
    // onLongClickForCopy. The returned boolean tells Android whether the long press was consumed;
    // true also keeps a tap from firing after it.
    view.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View p0) {
            return target.onLongClickForCopy();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnMessage, "method 'onMessageClick'");
    messageButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onMessageClick();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnCV, "method 'onSendCV'");
    cvButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onSendCV();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnWhatsapp, "method 'onWhatsappClick'");
    whatsappButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onWhatsappClick();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnBuyNow, "method 'onBuyNowClick'");
    buyNowButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onBuyNowClick();
          }
        });
    // From here on, the views get a long-press listener only and no tap listener, so unbind clears
    // just that one.
    view = Utils.findRequiredView(source, R.id.adTitle, "method 'onLongClickForCopy'");
    adTitleView = view;
    view.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View p0) {
            return target.onLongClickForCopy();
          }
        });
    view = Utils.findRequiredView(source, R.id.adPrice, "method 'onLongClickForCopy'");
    adPriceView = view;
    view.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View p0) {
            return target.onLongClickForCopy();
          }
        });
    view = Utils.findRequiredView(source, R.id.adInfo, "method 'onLongClickForCopy'");
    adInfoView = view;
    view.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View p0) {
            return target.onLongClickForCopy();
          }
        });
    view = Utils.findRequiredView(source, R.id.cityContainer, "method 'onLongClickForCopy'");
    cityContainerView = view;
    view.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View p0) {
            return target.onLongClickForCopy();
          }
        });
    // The id must match the layout resource name exactly as it is spelled there, or the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.adDesciption, "method 'onLongClickForCopy'");
    adDescriptionView = view;
    view.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View p0) {
            return target.onLongClickForCopy();
          }
        });
    view = Utils.findRequiredView(source, R.id.hitCount, "method 'onLongClickForCopy'");
    hitCountView = view;
    view.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View p0) {
            return target.onLongClickForCopy();
          }
        });
    view = Utils.findRequiredView(source, R.id.report, "method 'onLongClickForCopy'");
    reportView = view;
    view.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View p0) {
            return target.onLongClickForCopy();
          }
        });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise hit the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures the target activity, so removing it drops the view's link
    // to the activity before the field itself is cleared.
    creditButton.setOnClickListener(null);
    creditButton = null;

    // The call button is the only view with both listeners, so both are reset here.
    callButton.setOnClickListener(null);
    callButton.setOnLongClickListener(null);
    callButton = null;

    messageButton.setOnClickListener(null);
    messageButton = null;

    cvButton.setOnClickListener(null);
    cvButton = null;

    whatsappButton.setOnClickListener(null);
    whatsappButton = null;

    buyNowButton.setOnClickListener(null);
    buyNowButton = null;

    adTitleView.setOnLongClickListener(null);
    adTitleView = null;

    adPriceView.setOnLongClickListener(null);
    adPriceView = null;

    adInfoView.setOnLongClickListener(null);
    adInfoView = null;

    cityContainerView.setOnLongClickListener(null);
    cityContainerView = null;

    adDescriptionView.setOnLongClickListener(null);
    adDescriptionView = null;

    hitCountView.setOnLongClickListener(null);
    hitCountView = null;

    reportView.setOnLongClickListener(null);
    reportView = null;
  }
}
