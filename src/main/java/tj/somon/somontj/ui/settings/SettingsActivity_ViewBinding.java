/*
 * Looks up each view of SettingsActivity under a root view and stores it in the matching field,
 * and unbind clears them all again. The one-argument constructor uses the activity window's decor
 * view as the root. The two-argument one accepts any root, so the lookup can be limited to a given
 * view tree. Fields are assigned directly, so none of them can be private in SettingsActivity.
 */
package tj.somon.somontj.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;

/**
 * Binds SettingsActivity's view fields by id. Each id must exist in the layout with the declared
 * type.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null while bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view holds the whole window, so the activity's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view is not of the given class. The first failure stops the constructor, so later fields
    // stay unset.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'mTvToolbarTitle'", TextView.class);
    target.mNsvAdvert = Utils.findRequiredViewAsType(source, R.id.nsvAdvert, "field 'mNsvAdvert'", NestedScrollView.class);
    // The views at these ids must be EditTextComponent or PickerComponent, or subclasses of them;
    // a plain EditText fails the type check.
    target.mPnlSelectPhone = Utils.findRequiredViewAsType(source, R.id.pnlSelectPhone, "field 'mPnlSelectPhone'", EditTextComponent.class);
    target.mPnlSelectCity = Utils.findRequiredViewAsType(source, R.id.pnlSelectCity, "field 'mPnlSelectCity'", PickerComponent.class);
    target.mPnlName = Utils.findRequiredViewAsType(source, R.id.pnlName, "field 'mPnlName'", EditTextComponent.class);
    target.mPnlEmail = Utils.findRequiredViewAsType(source, R.id.pnlEmail, "field 'mPnlEmail'", EditTextComponent.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'mBtnSave'", Button.class);
    target.mTvLeaveAccount = Utils.findRequiredViewAsType(source, R.id.tvLeaveAccount, "field 'mTvLeaveAccount'", TextView.class);
    target.mTvDeleteAccount = Utils.findRequiredViewAsType(source, R.id.tvDeleteAccount, "field 'mTvDeleteAccount'", TextView.class);
    target.mPnlPhones = Utils.findRequiredViewAsType(source, R.id.pnlPhones, "field 'mPnlPhones'", LinearLayout.class);
    target.mPnlEmailSettings = Utils.findRequiredViewAsType(source, R.id.pnlEmailSettings, "field 'mPnlEmailSettings'", LinearLayout.class);
    target.mPnlMessengerSettings = Utils.findRequiredViewAsType(source, R.id.pnlMessengerSettings, "field 'mPnlMessengerSettings'", LinearLayout.class);
    target.mPnlPushSettings = Utils.findRequiredViewAsType(source, R.id.pnlPushSettings, "field 'mPnlPushSettings'", LinearLayout.class);
    target.mPnlWhatsapp = Utils.findRequiredViewAsType(source, R.id.pnlWhatsapp, "field 'mPnlWhatsapp'", EditTextComponent.class);
    target.mPnlInstagram = Utils.findRequiredViewAsType(source, R.id.pnlInstagram, "field 'mPnlInstagram'", EditTextComponent.class);
    target.mPnlLegalName = Utils.findRequiredViewAsType(source, R.id.pnlLegalName, "field 'mPnlLegalName'", EditTextComponent.class);
    target.mPnlViber = Utils.findRequiredViewAsType(source, R.id.pnlViber, "field 'mPnlViber'", EditTextComponent.class);
    target.mPnlBlockedChatUsers = Utils.findRequiredViewAsType(source, R.id.pnlBlockedChatUsers, "field 'mPnlBlockedChatUsers'", PickerComponent.class);
    target.mPnlFacebook = Utils.findRequiredViewAsType(source, R.id.pnlFacebook, "field 'mPnlFacebook'", EditTextComponent.class);
    target.mPnlOk = Utils.findRequiredViewAsType(source, R.id.pnlOk, "field 'mPnlOk'", EditTextComponent.class);
    target.mPnlWebsite = Utils.findRequiredViewAsType(source, R.id.pnlWebsite, "field 'mPnlWebsite'", EditTextComponent.class);
    target.mPnlTelegram = Utils.findRequiredViewAsType(source, R.id.pnlTelegram, "field 'mPnlTelegram'", EditTextComponent.class);
    target.mPnlCompanyName = Utils.findRequiredViewAsType(source, R.id.pnlCompanyName, "field 'mPnlCompanyName'", EditTextComponent.class);
    target.mPnlContactPhone = Utils.findRequiredViewAsType(source, R.id.pnlContactPhone, "field 'mPnlContactPhone'", EditTextComponent.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'mIvLogo'", ImageView.class);
    // The field mPnlLogo is bound to the pnlPhoto id and kept as a plain View, so any view type is
    // accepted there.
    target.mPnlLogo = Utils.findRequiredView(source, R.id.pnlPhoto, "field 'mPnlLogo'");
    // This id comes from another module's R class, but the layout must still contain a view with
    // it.
    target.mLoader = Utils.findRequiredView(source, com.syverix.pin.R.id.loader, "field 'mLoader'");
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 fields go back to null, so the activity keeps no views after unbinding and reading
    // them afterwards gives null.
    target.mTvToolbarTitle = null;
    target.mNsvAdvert = null;
    target.mPnlSelectPhone = null;
    target.mPnlSelectCity = null;
    target.mPnlName = null;
    target.mPnlEmail = null;
    target.mBtnSave = null;
    target.mTvLeaveAccount = null;
    target.mTvDeleteAccount = null;
    target.mPnlPhones = null;
    target.mPnlEmailSettings = null;
    target.mPnlMessengerSettings = null;
    target.mPnlPushSettings = null;
    target.mPnlWhatsapp = null;
    target.mPnlInstagram = null;
    target.mPnlLegalName = null;
    target.mPnlViber = null;
    target.mPnlBlockedChatUsers = null;
    target.mPnlFacebook = null;
    target.mPnlOk = null;
    target.mPnlWebsite = null;
    target.mPnlTelegram = null;
    target.mPnlCompanyName = null;
    target.mPnlContactPhone = null;
    target.mIvLogo = null;
    target.mPnlLogo = null;
    target.mLoader = null;
  }
}
