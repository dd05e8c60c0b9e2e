/*
 * Wraps the create-ad screen's inflated view tree in one object whose fields point straight at its
 * child views, so callers skip repeated id lookups. The one-argument inflate passes a null parent
 * and false to the three-argument inflate. That method inflates activity_create_ad, attaches the
 * result to the parent if asked, and hands it to bind. bind resolves every field by id in a fixed
 * order and calls the private constructor only when all of them are found. If a view is missing,
 * it throws a NullPointerException naming the first missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;
import tj.somon.somontj.view.text.StatelyPicker;

/**
 * Holds only final references set once in the constructor and has no other state, so a binding
 * always reflects the view tree it was built from.
 */
public final class ActivityCreateAdBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same View object that was passed to bind,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout attributesContainer;

  /**
   * The five contact-mode radio buttons are looked up as separate views; bind does not check that
   * they sit inside radioGroup.
   */
  @NonNull
  public final RadioButton buttonOnlyChat;

  @NonNull
  public final RadioButton buttonOnlyEmail;

  @NonNull
  public final RadioButton buttonOnlyPhone;

  @NonNull
  public final RadioButton buttonPhoneChat;

  @NonNull
  public final RadioButton buttonPhoneEmail;

  @NonNull
  public final CheckBox cbWhatsapp;

  @NonNull
  public final ConstraintLayout containerMessengers;

  /**
   * A ConstraintLayout Group keeps no children of its own; visibility set on it is applied to the
   * views it references inside its ConstraintLayout parent.
   */
  @NonNull
  public final Group groupMessenger;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEditors;

  @NonNull
  public final NestedScrollView nsvAdvert;

  /**
   * Declared as StatelyPicker, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final StatelyPicker pickerWhatsApp;

  @NonNull
  public final EditTextComponent pnlAdTittle;

  @NonNull
  public final EditTextComponent pnlArticle;

  @NonNull
  public final EditTextComponent pnlCompanyName;

  @NonNull
  public final EditTextComponent pnlDescription;

  @NonNull
  public final LinearLayout pnlEditAd;

  @NonNull
  public final EditTextComponent pnlEmail;

  @NonNull
  public final EditTextComponent pnlImei;

  @NonNull
  public final EditTextComponent pnlItemLink;

  @NonNull
  public final PickerComponent pnlSelectCategory;

  @NonNull
  public final PickerComponent pnlSelectCity;

  @NonNull
  public final PickerComponent pnlSelectGeoPoint;

  @NonNull
  public final PickerComponent pnlSelectPhone;

  @NonNull
  public final PickerComponent pnlSelectPrice;

  @NonNull
  public final EditTextComponent pnlUserName;

  @NonNull
  public final EditTextComponent pnlVideo;

  @NonNull
  public final EditTextComponent pnlVirtualTour;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textChatHeader;

  @NonNull
  public final TextView textMessengerHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. Many neighbouring parameters share a
   * type, so swapping two EditTextComponent arguments here or at the call in bind would still
   * compile and silently bind the wrong views.
   */
  private ActivityCreateAdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout attributesContainer,
      @NonNull RadioButton buttonOnlyChat, @NonNull RadioButton buttonOnlyEmail,
      @NonNull RadioButton buttonOnlyPhone, @NonNull RadioButton buttonPhoneChat,
      @NonNull RadioButton buttonPhoneEmail, @NonNull CheckBox cbWhatsapp,
      @NonNull ConstraintLayout containerMessengers, @NonNull Group groupMessenger,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llEditors, @NonNull NestedScrollView nsvAdvert,
      @NonNull StatelyPicker pickerWhatsApp, @NonNull EditTextComponent pnlAdTittle,
      @NonNull EditTextComponent pnlArticle, @NonNull EditTextComponent pnlCompanyName,
      @NonNull EditTextComponent pnlDescription, @NonNull LinearLayout pnlEditAd,
      @NonNull EditTextComponent pnlEmail, @NonNull EditTextComponent pnlImei,
      @NonNull EditTextComponent pnlItemLink, @NonNull PickerComponent pnlSelectCategory,
      @NonNull PickerComponent pnlSelectCity, @NonNull PickerComponent pnlSelectGeoPoint,
      @NonNull PickerComponent pnlSelectPhone, @NonNull PickerComponent pnlSelectPrice,
      @NonNull EditTextComponent pnlUserName, @NonNull EditTextComponent pnlVideo,
      @NonNull EditTextComponent pnlVirtualTour, @NonNull RadioGroup radioGroup,
      @NonNull TextView textChatHeader, @NonNull TextView textMessengerHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attributesContainer = attributesContainer;
    this.buttonOnlyChat = buttonOnlyChat;
    this.buttonOnlyEmail = buttonOnlyEmail;
    this.buttonOnlyPhone = buttonOnlyPhone;
    this.buttonPhoneChat = buttonPhoneChat;
    this.buttonPhoneEmail = buttonPhoneEmail;
    this.cbWhatsapp = cbWhatsapp;
    this.containerMessengers = containerMessengers;
    this.groupMessenger = groupMessenger;
    this.ivLogo = ivLogo;
    this.llEditors = llEditors;
    this.nsvAdvert = nsvAdvert;
    this.pickerWhatsApp = pickerWhatsApp;
    this.pnlAdTittle = pnlAdTittle;
    this.pnlArticle = pnlArticle;
    this.pnlCompanyName = pnlCompanyName;
    this.pnlDescription = pnlDescription;
    this.pnlEditAd = pnlEditAd;
    this.pnlEmail = pnlEmail;
    this.pnlImei = pnlImei;
    this.pnlItemLink = pnlItemLink;
    this.pnlSelectCategory = pnlSelectCategory;
    this.pnlSelectCity = pnlSelectCity;
    this.pnlSelectGeoPoint = pnlSelectGeoPoint;
    this.pnlSelectPhone = pnlSelectPhone;
    this.pnlSelectPrice = pnlSelectPrice;
    this.pnlUserName = pnlUserName;
    this.pnlVideo = pnlVideo;
    this.pnlVirtualTour = pnlVirtualTour;
    this.radioGroup = radioGroup;
    this.textChatHeader = textChatHeader;
    this.textMessengerHeader = textMessengerHeader;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root exactly as it was given to bind, with no further lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to resolve the root's layout parameters
   * against, so the XML layout attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityCreateAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root rather than the
    // parent. Attaching separately afterwards lets bind receive the root itself.
    View root = inflater.inflate(R.layout.activity_create_ad, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout containing a descendant for each id below. Lookups search
   * under rootView, so passing an inner view makes every child outside it count as missing.
   */
  @NonNull
  public static ActivityCreateAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Any break leaves this labelled block and falls through to the error path after it. The only
    // normal exit is the return at its end, so code after the block runs only when a lookup
    // failed.
    missingId: {
      // The ids for appBarLayout and toolbar come from com.syverix.pin.R rather than this app's R,
      // and the layout must use those ids for the lookups to succeed. Reordering the lookups
      // changes which id is reported when several are missing.
      id = com.syverix.pin.R.id.appBarLayout;
      // findChildViewById returns a generic type inferred from the variable, so a view of the
      // wrong class under this id fails with a ClassCastException here, not with the missing-view
      // message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // From here on the ids come from this app's R, until the final toolbar lookup.
      id = R.id.attributesContainer;
      LinearLayout attributesContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributesContainer == null) {
        break missingId;
      }

      id = R.id.buttonOnlyChat;
      RadioButton buttonOnlyChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnlyChat == null) {
        break missingId;
      }

      id = R.id.buttonOnlyEmail;
      RadioButton buttonOnlyEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnlyEmail == null) {
        break missingId;
      }

      id = R.id.buttonOnlyPhone;
      RadioButton buttonOnlyPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnlyPhone == null) {
        break missingId;
      }

      id = R.id.buttonPhoneChat;
      RadioButton buttonPhoneChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneChat == null) {
        break missingId;
      }

      id = R.id.buttonPhoneEmail;
      RadioButton buttonPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneEmail == null) {
        break missingId;
      }

      id = R.id.cbWhatsapp;
      CheckBox cbWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (cbWhatsapp == null) {
        break missingId;
      }

      id = R.id.containerMessengers;
      ConstraintLayout containerMessengers = ViewBindings.findChildViewById(rootView, id);
      if (containerMessengers == null) {
        break missingId;
      }

      id = R.id.groupMessenger;
      Group groupMessenger = ViewBindings.findChildViewById(rootView, id);
      if (groupMessenger == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llEditors;
      LinearLayout llEditors = ViewBindings.findChildViewById(rootView, id);
      if (llEditors == null) {
        break missingId;
      }

      id = R.id.nsvAdvert;
      NestedScrollView nsvAdvert = ViewBindings.findChildViewById(rootView, id);
      if (nsvAdvert == null) {
        break missingId;
      }

      // If the view with this id is not a StatelyPicker, the result is a ClassCastException at
      // this line, which bypasses the missing-id report.
      id = R.id.pickerWhatsApp;
      StatelyPicker pickerWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (pickerWhatsApp == null) {
        break missingId;
      }

      // Tracing a failure: if the layout lacked pnlAdTittle, all earlier lookups would succeed, id
      // would hold R.id.pnlAdTittle, and the break would skip every later lookup even if those
      // views were also missing.
      id = R.id.pnlAdTittle;
      EditTextComponent pnlAdTittle = ViewBindings.findChildViewById(rootView, id);
      if (pnlAdTittle == null) {
        break missingId;
      }

      id = R.id.pnlArticle;
      EditTextComponent pnlArticle = ViewBindings.findChildViewById(rootView, id);
      if (pnlArticle == null) {
        break missingId;
      }

      id = R.id.pnlCompanyName;
      EditTextComponent pnlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (pnlCompanyName == null) {
        break missingId;
      }

      id = R.id.pnlDescription;
      EditTextComponent pnlDescription = ViewBindings.findChildViewById(rootView, id);
      if (pnlDescription == null) {
        break missingId;
      }

      id = R.id.pnlEditAd;
      LinearLayout pnlEditAd = ViewBindings.findChildViewById(rootView, id);
      if (pnlEditAd == null) {
        break missingId;
      }

      id = R.id.pnlEmail;
      EditTextComponent pnlEmail = ViewBindings.findChildViewById(rootView, id);
      if (pnlEmail == null) {
        break missingId;
      }

      id = R.id.pnlImei;
      EditTextComponent pnlImei = ViewBindings.findChildViewById(rootView, id);
      if (pnlImei == null) {
        break missingId;
      }

      id = R.id.pnlItemLink;
      EditTextComponent pnlItemLink = ViewBindings.findChildViewById(rootView, id);
      if (pnlItemLink == null) {
        break missingId;
      }

      // The five PickerComponent lookups follow the EditTextComponent panels, but their order only
      // decides which id is reported first when several are missing.
      id = R.id.pnlSelectCategory;
      PickerComponent pnlSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectCategory == null) {
        break missingId;
      }

      id = R.id.pnlSelectCity;
      PickerComponent pnlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectCity == null) {
        break missingId;
      }

      id = R.id.pnlSelectGeoPoint;
      PickerComponent pnlSelectGeoPoint = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectGeoPoint == null) {
        break missingId;
      }

      id = R.id.pnlSelectPhone;
      PickerComponent pnlSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectPhone == null) {
        break missingId;
      }

      id = R.id.pnlSelectPrice;
      PickerComponent pnlSelectPrice = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectPrice == null) {
        break missingId;
      }

      id = R.id.pnlUserName;
      EditTextComponent pnlUserName = ViewBindings.findChildViewById(rootView, id);
      if (pnlUserName == null) {
        break missingId;
      }

      id = R.id.pnlVideo;
      EditTextComponent pnlVideo = ViewBindings.findChildViewById(rootView, id);
      if (pnlVideo == null) {
        break missingId;
      }

      id = R.id.pnlVirtualTour;
      EditTextComponent pnlVirtualTour = ViewBindings.findChildViewById(rootView, id);
      if (pnlVirtualTour == null) {
        break missingId;
      }

      // Found independently of the radio buttons above, so a layout that moves the buttons out of
      // the group still binds.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textChatHeader;
      TextView textChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (textChatHeader == null) {
        break missingId;
      }

      id = R.id.textMessengerHeader;
      TextView textMessengerHeader = ViewBindings.findChildViewById(rootView, id);
      if (textMessengerHeader == null) {
        break missingId;
      }

      // Last lookup. It uses the same com.syverix.pin.R id space as appBarLayout.
      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a CoordinatorLayout
      // therefore throws a ClassCastException even when every child view exists.
      return new ActivityCreateAdBinding((CoordinatorLayout) rootView, appBarLayout,
          attributesContainer, buttonOnlyChat, buttonOnlyEmail, buttonOnlyPhone, buttonPhoneChat,
          buttonPhoneEmail, cbWhatsapp, containerMessengers, groupMessenger, ivLogo, llEditors,
          nsvAdvert, pickerWhatsApp, pnlAdTittle, pnlArticle, pnlCompanyName, pnlDescription,
          pnlEditAd, pnlEmail, pnlImei, pnlItemLink, pnlSelectCategory, pnlSelectCity,
          pnlSelectGeoPoint, pnlSelectPhone, pnlSelectPrice, pnlUserName, pnlVideo, pnlVirtualTour,
          radioGroup, textChatHeader, textMessengerHeader, toolbar);
    }
    // Converts the failing numeric id into its full resource name in package:type/entry form for
    // the message. getResourceName throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, so callers that catch that type also catch
    // this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
