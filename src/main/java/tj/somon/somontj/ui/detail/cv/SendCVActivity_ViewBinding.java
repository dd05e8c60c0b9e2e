/*
 * Finds the activity's views by id under a root view and assigns them to its fields. A missing
 * view, or one of the wrong type, fails with a message that names the field. It also sets click
 * listeners that send the clear, attach and send clicks to the activity's handlers. unbind undoes
 * this: it nulls the fields and removes the listeners, and a second unbind throws.
 */
package tj.somon.somontj.ui.detail.cv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.view.EditTextComponent;

public class SendCVActivity_ViewBinding implements Unbinder {
  private SendCVActivity target;

  /**
   * These keep the three clickable views so that unbind can remove their listeners.
   */
  private View view7f0a02b8;

  private View view7f0a00ec;

  private View view7f0a0114;

  public SendCVActivity_ViewBinding(SendCVActivity target) {
    // Uses the window's decor view as the root, so it can find any view set as the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SendCVActivity_ViewBinding(final SendCVActivity target, View source) {
    this.target = target;

    View view;
    target.mTvInfoCV = Utils.findRequiredViewAsType(source, R.id.tvInfoCv, "field 'mTvInfoCV'", TextView.class);
    target.mPnlMessage = Utils.findRequiredViewAsType(source, R.id.pnlMessage, "field 'mPnlMessage'", EditTextComponent.class);
    target.mPnlPhone = Utils.findRequiredViewAsType(source, R.id.pnlPhone, "field 'mPnlPhone'", EditTextComponent.class);
    target.mPnlEmail = Utils.findRequiredViewAsType(source, R.id.pnlEmail, "field 'mPnlEmail'", EditTextComponent.class);
    target.mTvAttachCv = Utils.findRequiredViewAsType(source, R.id.tvAttachCv, "field 'mTvAttachCv'", TextView.class);
    target.mTvAttachCvInfo = Utils.findRequiredViewAsType(source, R.id.tvAttachCvInfo, "field 'mTvAttachCvInfo'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.tvSubTitle, "field 'mTvSubTitle'", TextView.class);
    // The clear icon is both a field and a click target. It is looked up first and then cast, so a
    // type mismatch fails with the given description.
    view = Utils.findRequiredView(source, R.id.ivClearAttachFile, "field 'ivClearAttachFile' and method 'clearAddedCvFile'");
    target.ivClearAttachFile = Utils.castView(view, R.id.ivClearAttachFile, "field 'ivClearAttachFile'", TextView.class);
    view7f0a02b8 = view;
    // The debouncing listener drops a click that comes in while an earlier one is still pending,
    // so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAddedCvFile();
      }
    });
    target.mProgress = Utils.findRequiredView(source, com.syverix.pin.R.id.loader, "field 'mProgress'");
    view = Utils.findRequiredView(source, R.id.btnAttachCv, "method 'onAttachCV'");
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachCV();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendCV, "method 'sendCV'");
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCV();
      }
    });
  }

  @Override
  public void unbind() {
    SendCVActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfoCV = null;
    target.mPnlMessage = null;
    target.mPnlPhone = null;
    target.mPnlEmail = null;
    target.mTvAttachCv = null;
    target.mTvAttachCvInfo = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.ivClearAttachFile = null;
    target.mProgress = null;

    // The listeners are removed and the views released so the views no longer reach the activity
    // through them.
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
