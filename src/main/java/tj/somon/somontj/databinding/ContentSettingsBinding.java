/*
 * Gives typed access to the content_settings layout, whose root is a NestedScrollView holding 26
 * required child views: two buttons, an image, six LinearLayouts, two PickerComponents, thirteen
 * EditTextComponents and two TextViews. The inflate methods build the tree and pass its root to
 * bind. bind looks up each child in a fixed order and either builds the binding or throws for the
 * first one it cannot find. The root is exposed twice, through getRoot and through the nsvAdvert
 * field.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;

/**
 * All fields are final and set once by the constructor; the binding keeps no other state and does
 * nothing to the views itself.
 */
public final class ContentSettingsBinding implements ViewBinding {
  /**
   * This is the scroll container at the top of the tree; getRoot returns it with its concrete type
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLogo;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEditors;

  /**
   * Not a child: bind assigns the root to this field, so nsvAdvert and getRoot return the same
   * object.
   */
  @NonNull
  public final NestedScrollView nsvAdvert;

  /**
   * PickerComponent and EditTextComponent are the app's own view classes. Each lookup for them
   * must find a view of that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PickerComponent pnlBlockedChatUsers;

  @NonNull
  public final EditTextComponent pnlCompanyName;

  @NonNull
  public final EditTextComponent pnlContactPhone;

  @NonNull
  public final EditTextComponent pnlEmail;

  @NonNull
  public final LinearLayout pnlEmailSettings;

  @NonNull
  public final EditTextComponent pnlFacebook;

  @NonNull
  public final EditTextComponent pnlInstagram;

  @NonNull
  public final EditTextComponent pnlLegalName;

  @NonNull
  public final LinearLayout pnlMessengerSettings;

  @NonNull
  public final EditTextComponent pnlName;

  @NonNull
  public final EditTextComponent pnlOk;

  @NonNull
  public final LinearLayout pnlPhones;

  @NonNull
  public final LinearLayout pnlPhoto;

  @NonNull
  public final LinearLayout pnlPushSettings;

  @NonNull
  public final PickerComponent pnlSelectCity;

  @NonNull
  public final EditTextComponent pnlSelectPhone;

  @NonNull
  public final EditTextComponent pnlTelegram;

  @NonNull
  public final EditTextComponent pnlViber;

  @NonNull
  public final EditTextComponent pnlWebsite;

  @NonNull
  public final EditTextComponent pnlWhatsapp;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLeaveAccount;

  /**
   * Parameter order must match the call in bind. Thirteen parameters are EditTextComponent, so two
   * of them swapped would still compile and bind each field to the other's panel.
   */
  private ContentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogo,
      @NonNull Button btnSave, @NonNull ImageView ivLogo, @NonNull LinearLayout llEditors,
      @NonNull NestedScrollView nsvAdvert, @NonNull PickerComponent pnlBlockedChatUsers,
      @NonNull EditTextComponent pnlCompanyName, @NonNull EditTextComponent pnlContactPhone,
      @NonNull EditTextComponent pnlEmail, @NonNull LinearLayout pnlEmailSettings,
      @NonNull EditTextComponent pnlFacebook, @NonNull EditTextComponent pnlInstagram,
      @NonNull EditTextComponent pnlLegalName, @NonNull LinearLayout pnlMessengerSettings,
      @NonNull EditTextComponent pnlName, @NonNull EditTextComponent pnlOk,
      @NonNull LinearLayout pnlPhones, @NonNull LinearLayout pnlPhoto,
      @NonNull LinearLayout pnlPushSettings, @NonNull PickerComponent pnlSelectCity,
      @NonNull EditTextComponent pnlSelectPhone, @NonNull EditTextComponent pnlTelegram,
      @NonNull EditTextComponent pnlViber, @NonNull EditTextComponent pnlWebsite,
      @NonNull EditTextComponent pnlWhatsapp, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvLeaveAccount) {
    this.rootView = rootView;
    this.btnLogo = btnLogo;
    this.btnSave = btnSave;
    this.ivLogo = ivLogo;
    this.llEditors = llEditors;
    this.nsvAdvert = nsvAdvert;
    this.pnlBlockedChatUsers = pnlBlockedChatUsers;
    this.pnlCompanyName = pnlCompanyName;
    this.pnlContactPhone = pnlContactPhone;
    this.pnlEmail = pnlEmail;
    this.pnlEmailSettings = pnlEmailSettings;
    this.pnlFacebook = pnlFacebook;
    this.pnlInstagram = pnlInstagram;
    this.pnlLegalName = pnlLegalName;
    this.pnlMessengerSettings = pnlMessengerSettings;
    this.pnlName = pnlName;
    this.pnlOk = pnlOk;
    this.pnlPhones = pnlPhones;
    this.pnlPhoto = pnlPhoto;
    this.pnlPushSettings = pnlPushSettings;
    this.pnlSelectCity = pnlSelectCity;
    this.pnlSelectPhone = pnlSelectPhone;
    this.pnlTelegram = pnlTelegram;
    this.pnlViber = pnlViber;
    this.pnlWebsite = pnlWebsite;
    this.pnlWhatsapp = pnlWhatsapp;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLeaveAccount = tvLeaveAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the returned view
    // is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.content_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLogo;
      // Lookups run in the same order as the constructor parameters. The first absent id ends the
      // block, and later ones are never tried.
      Button btnLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnLogo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The root itself is this view, and findChildViewById only searches beneath rootView, so the
      // view is taken by cast. A root of any other type throws ClassCastException.
      NestedScrollView nsvAdvert = (NestedScrollView) rootView;

      id = R.id.pnlBlockedChatUsers;
      PickerComponent pnlBlockedChatUsers = ViewBindings.findChildViewById(rootView, id);
      if (pnlBlockedChatUsers == null) {
        break missingId;
      }

      id = R.id.pnlCompanyName;
      EditTextComponent pnlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (pnlCompanyName == null) {
        break missingId;
      }

      id = R.id.pnlContactPhone;
      EditTextComponent pnlContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (pnlContactPhone == null) {
        break missingId;
      }

      id = R.id.pnlEmail;
      EditTextComponent pnlEmail = ViewBindings.findChildViewById(rootView, id);
      if (pnlEmail == null) {
        break missingId;
      }

      id = R.id.pnlEmailSettings;
      // If the view at this id is not a LinearLayout, the typed assignment throws
      // ClassCastException before the null check runs.
      LinearLayout pnlEmailSettings = ViewBindings.findChildViewById(rootView, id);
      if (pnlEmailSettings == null) {
        break missingId;
      }

      id = R.id.pnlFacebook;
      EditTextComponent pnlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (pnlFacebook == null) {
        break missingId;
      }

      id = R.id.pnlInstagram;
      EditTextComponent pnlInstagram = ViewBindings.findChildViewById(rootView, id);
      if (pnlInstagram == null) {
        break missingId;
      }

      id = R.id.pnlLegalName;
      EditTextComponent pnlLegalName = ViewBindings.findChildViewById(rootView, id);
      if (pnlLegalName == null) {
        break missingId;
      }

      id = R.id.pnlMessengerSettings;
      LinearLayout pnlMessengerSettings = ViewBindings.findChildViewById(rootView, id);
      if (pnlMessengerSettings == null) {
        break missingId;
      }

      id = R.id.pnlName;
      EditTextComponent pnlName = ViewBindings.findChildViewById(rootView, id);
      if (pnlName == null) {
        break missingId;
      }

      id = R.id.pnlOk;
      EditTextComponent pnlOk = ViewBindings.findChildViewById(rootView, id);
      if (pnlOk == null) {
        break missingId;
      }

      id = R.id.pnlPhones;
      LinearLayout pnlPhones = ViewBindings.findChildViewById(rootView, id);
      if (pnlPhones == null) {
        break missingId;
      }

      id = R.id.pnlPhoto;
      LinearLayout pnlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pnlPhoto == null) {
        break missingId;
      }

      id = R.id.pnlPushSettings;
      LinearLayout pnlPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (pnlPushSettings == null) {
        break missingId;
      }

      id = R.id.pnlSelectCity;
      // pnlSelectCity is the second PickerComponent. If it is missing, the message names
      // pnlSelectCity even if later views are also absent.
      PickerComponent pnlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectCity == null) {
        break missingId;
      }

      id = R.id.pnlSelectPhone;
      EditTextComponent pnlSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (pnlSelectPhone == null) {
        break missingId;
      }

      id = R.id.pnlTelegram;
      EditTextComponent pnlTelegram = ViewBindings.findChildViewById(rootView, id);
      if (pnlTelegram == null) {
        break missingId;
      }

      id = R.id.pnlViber;
      EditTextComponent pnlViber = ViewBindings.findChildViewById(rootView, id);
      if (pnlViber == null) {
        break missingId;
      }

      id = R.id.pnlWebsite;
      EditTextComponent pnlWebsite = ViewBindings.findChildViewById(rootView, id);
      if (pnlWebsite == null) {
        break missingId;
      }

      id = R.id.pnlWhatsapp;
      EditTextComponent pnlWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (pnlWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvLeaveAccount;
      // This is the last lookup: reaching the constructor call below means all 26 children were
      // found.
      TextView tvLeaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveAccount == null) {
        break missingId;
      }

      // rootView and nsvAdvert are both the root, so the constructor receives the same object in
      // its first and fifth positions.
      return new ContentSettingsBinding((NestedScrollView) rootView, btnLogo, btnSave, ivLogo,
          llEditors, nsvAdvert, pnlBlockedChatUsers, pnlCompanyName, pnlContactPhone, pnlEmail,
          pnlEmailSettings, pnlFacebook, pnlInstagram, pnlLegalName, pnlMessengerSettings, pnlName,
          pnlOk, pnlPhones, pnlPhoto, pnlPushSettings, pnlSelectCity, pnlSelectPhone, pnlTelegram,
          pnlViber, pnlWebsite, pnlWhatsapp, tvDeleteAccount, tvLeaveAccount);
    }
    // For example, if pnlEmail is absent, the block breaks with id equal to R.id.pnlEmail.
    // getResourceName then turns that id into a name ending in id/pnlEmail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
