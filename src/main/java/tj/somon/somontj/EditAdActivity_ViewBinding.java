/*
 * Connects an EditAdActivity to the views of its inflated layout in the Butter Knife style. The
 * constructors look up each id under a root view, check its class and store it in a field of the
 * activity, and unbind() later clears those same fields. The one-argument constructor uses the
 * activity window's decor view as that root, so it has to run after the content view is set. Every
 * lookup is required, so a missing id or a view of the wrong class makes construction throw rather
 * than leave a null field. The binding keeps the activity until unbind(), which may be called only
 * once.
 */
package tj.somon.somontj;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;
import tj.somon.somontj.view.text.StatelyPicker;
import tj.somon.somontj.view.util.AddMediaView;

public class EditAdActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind(), which
   * uses that null to detect a second call.
   */
  private EditAdActivity target;

  /**
   * Binds against the window decor view, which holds the whole content hierarchy. If
   * setContentView has not run yet, the required lookups find nothing and throw.
   */
  public EditAdActivity_ViewBinding(EditAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves every field in turn from source. The third argument of each lookup is only the
   * description placed in the exception raised when the id is missing or the view has another
   * class.
   */
  public EditAdActivity_ViewBinding(EditAdActivity target, View source) {
    this.target = target;

    target.mSvContent = Utils.findRequiredViewAsType(source, R.id.nsvAdvert, "field 'mSvContent'", NestedScrollView.class);
    // This id, and rvImages below, come from com.syverix.pin.R rather than this package's R. The
    // layout must still contain a view with that id.
    target.mLoader = Utils.findRequiredView(source, com.syverix.pin.R.id.loader, "field 'mLoader'");
    target.photoCheck = Utils.findRequiredViewAsType(source, R.id.ivPhotoCheckMark, "field 'photoCheck'", ImageView.class);
    target.mPnlAdTittle = Utils.findRequiredViewAsType(source, R.id.pnlAdTittle, "field 'mPnlAdTittle'", EditTextComponent.class);
    target.mPnlDescription = Utils.findRequiredViewAsType(source, R.id.pnlDescription, "field 'mPnlDescription'", EditTextComponent.class);
    target.mPnlUserName = Utils.findRequiredViewAsType(source, R.id.pnlUserName, "field 'mPnlUserName'", EditTextComponent.class);
    target.mPnlEmail = Utils.findRequiredViewAsType(source, R.id.pnlEmail, "field 'mPnlEmail'", EditTextComponent.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTvInfo'", TextView.class);
    target.adInfoText1 = Utils.findRequiredViewAsType(source, R.id.adInfoText1, "field 'adInfoText1'", TextView.class);
    target.adInfoText2 = Utils.findRequiredViewAsType(source, R.id.adInfoText2, "field 'adInfoText2'", TextView.class);
    target.mPnlSelectCategory = Utils.findRequiredViewAsType(source, R.id.pnlSelectCategory, "field 'mPnlSelectCategory'", PickerComponent.class);
    target.mPnlSelectPrice = Utils.findRequiredViewAsType(source, R.id.pnlSelectPrice, "field 'mPnlSelectPrice'", PickerComponent.class);
    target.mPnlSelectGeoPoint = Utils.findRequiredViewAsType(source, R.id.pnlSelectGeoPoint, "field 'mPnlSelectGeoPoint'", PickerComponent.class);
    target.mPnlSelectCity = Utils.findRequiredViewAsType(source, R.id.pnlSelectCity, "field 'mPnlSelectCity'", PickerComponent.class);
    target.mPnlSelectPhone = Utils.findRequiredViewAsType(source, R.id.pnlSelectPhone, "field 'mPnlSelectPhone'", PickerComponent.class);
    target.mSendButton = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'mSendButton'", Button.class);
    target.mAttributesContainer = Utils.findRequiredViewAsType(source, R.id.attributesContainer, "field 'mAttributesContainer'", LinearLayout.class);
    target.mPnlEditAd = Utils.findRequiredViewAsType(source, R.id.pnlEditAd, "field 'mPnlEditAd'", LinearLayout.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.rvImages, "field 'mRvImages'", RecyclerView.class);
    target.mLlEditors = Utils.findRequiredViewAsType(source, R.id.llEditors, "field 'mLlEditors'", LinearLayout.class);
    target.mPnlCompanyName = Utils.findRequiredViewAsType(source, R.id.pnlCompanyName, "field 'mPnlCompanyName'", EditTextComponent.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'mIvLogo'", ImageView.class);
    target.buttonOnlyEmail = Utils.findRequiredViewAsType(source, R.id.buttonOnlyEmail, "field 'buttonOnlyEmail'", RadioButton.class);
    target.buttonPhoneEmail = Utils.findRequiredViewAsType(source, R.id.buttonPhoneEmail, "field 'buttonPhoneEmail'", RadioButton.class);
    target.buttonPhoneChat = Utils.findRequiredViewAsType(source, R.id.buttonPhoneChat, "field 'buttonPhoneChat'", RadioButton.class);
    target.buttonOnlyPhone = Utils.findRequiredViewAsType(source, R.id.buttonOnlyPhone, "field 'buttonOnlyPhone'", RadioButton.class);
    target.buttonOnlyChat = Utils.findRequiredViewAsType(source, R.id.buttonOnlyChat, "field 'buttonOnlyChat'", RadioButton.class);
    target.pnlVideo = Utils.findRequiredViewAsType(source, R.id.pnlVideo, "field 'pnlVideo'", EditTextComponent.class);
    target.pnlVirtualTour = Utils.findRequiredViewAsType(source, R.id.pnlVirtualTour, "field 'pnlVirtualTour'", EditTextComponent.class);
    target.pnlArticle = Utils.findRequiredViewAsType(source, R.id.pnlArticle, "field 'pnlArticle'", EditTextComponent.class);
    target.pnlItemLink = Utils.findRequiredViewAsType(source, R.id.pnlItemLink, "field 'pnlItemLink'", EditTextComponent.class);
    target.pnlImei = Utils.findRequiredViewAsType(source, R.id.pnlImei, "field 'pnlImei'", EditTextComponent.class);
    // Containers like this one are bound as plain View with no cast, so any view class in the
    // layout satisfies them.
    target.containerFloorPlan = Utils.findRequiredView(source, R.id.containerFloorPlan, "field 'containerFloorPlan'");
    // The floor plan status icon is looked up by the generic id iconStatus, so the first view with
    // that id found under source is the one stored here.
    target.iconFloorPlanStatus = Utils.findRequiredViewAsType(source, R.id.iconStatus, "field 'iconFloorPlanStatus'", ImageView.class);
    target.rvFloorPlanImages = Utils.findRequiredViewAsType(source, R.id.rvFloorPlanImages, "field 'rvFloorPlanImages'", RecyclerView.class);
    target.textFloorPlanDescription = Utils.findRequiredViewAsType(source, R.id.textFloorPlanDescription, "field 'textFloorPlanDescription'", TextView.class);
    // Field and id differ here: containerMessenger is bound from the view with id groupMessenger.
    target.containerMessenger = Utils.findRequiredView(source, R.id.groupMessenger, "field 'containerMessenger'");
    target.pickerWhatsApp = Utils.findRequiredViewAsType(source, R.id.pickerWhatsApp, "field 'pickerWhatsApp'", StatelyPicker.class);
    target.cbWhatsapp = Utils.findRequiredViewAsType(source, R.id.cbWhatsapp, "field 'cbWhatsapp'", CheckBox.class);
    target.containerVideo = Utils.findRequiredView(source, R.id.containerVideo, "field 'containerVideo'");
    target.iconVideoStatus = Utils.findRequiredViewAsType(source, R.id.iconVideoStatus, "field 'iconVideoStatus'", ImageView.class);
    // Field and id differ again: addVideoMediaView comes from addVideoView, and it must be an
    // AddMediaView.
    target.addVideoMediaView = Utils.findRequiredViewAsType(source, R.id.addVideoView, "field 'addVideoMediaView'", AddMediaView.class);
    target.videoPreviewGroup = Utils.findRequiredView(source, R.id.videoPreviewGroup, "field 'videoPreviewGroup'");
    target.iconVideoPreview = Utils.findRequiredViewAsType(source, R.id.iconVideoPreview, "field 'iconVideoPreview'", ImageView.class);
    target.btnDeleteVideo = Utils.findRequiredView(source, R.id.btnDeleteVideo, "field 'btnDeleteVideo'");

    // Gathers seven views that were already bound above as fields (the images list, the send
    // button and the five pickers) into one list, looking each up again. listFilteringNull drops
    // nulls, but a required lookup throws before a null could reach it.
    target.mViews = Utils.listFilteringNull(
        Utils.<View>findRequiredView(source, com.syverix.pin.R.id.rvImages, "field 'mViews'"),
        Utils.<View>findRequiredView(source, R.id.btnSend, "field 'mViews'"),
        Utils.<View>findRequiredView(source, R.id.pnlSelectCity, "field 'mViews'"),
        Utils.<View>findRequiredView(source, R.id.pnlSelectPhone, "field 'mViews'"),
        Utils.<View>findRequiredView(source, R.id.pnlSelectCategory, "field 'mViews'"),
        Utils.<View>findRequiredView(source, R.id.pnlSelectPrice, "field 'mViews'"),
        Utils.<View>findRequiredView(source, R.id.pnlSelectGeoPoint, "field 'mViews'"));
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still has the
    // activity to work on.
    EditAdActivity target = this.target;
    // A second call finds target already null and fails, so each binding supports exactly one
    // unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor filled, so the activity no longer refers to views of the
    // discarded layout. A field added to the constructor needs a matching line here.
    target.mSvContent = null;
    target.mLoader = null;
    target.photoCheck = null;
    target.mPnlAdTittle = null;
    target.mPnlDescription = null;
    target.mPnlUserName = null;
    target.mPnlEmail = null;
    target.mTvInfo = null;
    target.adInfoText1 = null;
    target.adInfoText2 = null;
    target.mPnlSelectCategory = null;
    target.mPnlSelectPrice = null;
    target.mPnlSelectGeoPoint = null;
    target.mPnlSelectCity = null;
    target.mPnlSelectPhone = null;
    target.mSendButton = null;
    target.mAttributesContainer = null;
    target.mPnlEditAd = null;
    target.mRvImages = null;
    target.mLlEditors = null;
    target.mPnlCompanyName = null;
    target.mIvLogo = null;
    target.buttonOnlyEmail = null;
    target.buttonPhoneEmail = null;
    target.buttonPhoneChat = null;
    target.buttonOnlyPhone = null;
    target.buttonOnlyChat = null;
    target.pnlVideo = null;
    target.pnlVirtualTour = null;
    target.pnlArticle = null;
    target.pnlItemLink = null;
    target.pnlImei = null;
    target.containerFloorPlan = null;
    target.iconFloorPlanStatus = null;
    target.rvFloorPlanImages = null;
    target.textFloorPlanDescription = null;
    target.containerMessenger = null;
    target.pickerWhatsApp = null;
    target.cbWhatsapp = null;
    target.containerVideo = null;
    target.iconVideoStatus = null;
    target.addVideoMediaView = null;
    target.videoPreviewGroup = null;
    target.iconVideoPreview = null;
    target.btnDeleteVideo = null;

    // The list is dropped as a whole. Its elements are the same views already cleared one by one
    // above.
    target.mViews = null;
  }
}
