/*
 * Gives typed, non-null access to the views of the ad_map_contact_view layout: a ConstraintLayout
 * root holding a button, radio buttons, a radio group, a checkbox, edit fields, pickers, a
 * messenger container with a group, and header text views. Both inflate overloads end in bind,
 * which can also be called on a tree the caller has already inflated. bind looks up every child by
 * id in a fixed order and calls the private constructor only when all of them are found. As a
 * result, every public field of a returned binding refers to a view that exists.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;
import tj.somon.somontj.view.text.StatelyPicker;

/**
 * Instances are immutable: every field is final and is set once by the constructor.
 */
public final class AdMapContactViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after all lookups succeed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextAction;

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

  @NonNull
  public final StatelyEditText etEmail;

  @NonNull
  public final StatelyEditText etUser;

  @NonNull
  public final Group groupMessenger;

  @NonNull
  public final StatelyPicker pickerCity;

  @NonNull
  public final StatelyPicker pickerGeoCoder;

  @NonNull
  public final StatelyPicker pickerPhone;

  @NonNull
  public final StatelyPicker pickerWhatsApp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textChatHeader;

  @NonNull
  public final TextView textMessengerHeader;

  @NonNull
  public final TextView tvInfo;

  private AdMapContactViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextAction,
      @NonNull RadioButton buttonOnlyChat, @NonNull RadioButton buttonOnlyEmail,
      @NonNull RadioButton buttonOnlyPhone, @NonNull RadioButton buttonPhoneChat,
      @NonNull RadioButton buttonPhoneEmail, @NonNull CheckBox cbWhatsapp,
      @NonNull ConstraintLayout containerMessengers, @NonNull StatelyEditText etEmail,
      @NonNull StatelyEditText etUser, @NonNull Group groupMessenger,
      @NonNull StatelyPicker pickerCity, @NonNull StatelyPicker pickerGeoCoder,
      @NonNull StatelyPicker pickerPhone, @NonNull StatelyPicker pickerWhatsApp,
      @NonNull RadioGroup radioGroup, @NonNull TextView textChatHeader,
      @NonNull TextView textMessengerHeader, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnNextAction = btnNextAction;
    this.buttonOnlyChat = buttonOnlyChat;
    this.buttonOnlyEmail = buttonOnlyEmail;
    this.buttonOnlyPhone = buttonOnlyPhone;
    this.buttonPhoneChat = buttonPhoneChat;
    this.buttonPhoneEmail = buttonPhoneEmail;
    this.cbWhatsapp = cbWhatsapp;
    this.containerMessengers = containerMessengers;
    this.etEmail = etEmail;
    this.etUser = etUser;
    this.groupMessenger = groupMessenger;
    this.pickerCity = pickerCity;
    this.pickerGeoCoder = pickerGeoCoder;
    this.pickerPhone = pickerPhone;
    this.pickerWhatsApp = pickerWhatsApp;
    this.radioGroup = radioGroup;
    this.textChatHeader = textChatHeader;
    this.textMessengerHeader = textMessengerHeader;
    this.tvInfo = tvInfo;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout rather than the plain View of
   * the interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the returned root
   * is detached and the caller must add it to a container itself.
   */
  @NonNull
  public static AdMapContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMapContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only as the inflater's root argument. Attachment is always false here,
    // and any adding to parent is done separately on the next lines.
    View root = inflater.inflate(R.layout.ad_map_contact_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to
    // parent, so the parent can be left holding an unbound child.
    return bind(root);
  }

  @NonNull
  public static AdMapContactViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can name it. Reaching the return inside means every lookup succeeded.
    missingId: {
      // This id, like several below, comes from the com.syverix.pin R class rather than this app's
      // R. Both kinds are looked up in the same tree.
      id = com.syverix.pin.R.id.btnNextAction;
      // A null result here, as at each later check, means no view with this id was found under
      // rootView.
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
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

      id = R.id.etEmail;
      StatelyEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etUser;
      StatelyEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.groupMessenger;
      Group groupMessenger = ViewBindings.findChildViewById(rootView, id);
      if (groupMessenger == null) {
        break missingId;
      }

      id = R.id.pickerCity;
      StatelyPicker pickerCity = ViewBindings.findChildViewById(rootView, id);
      if (pickerCity == null) {
        break missingId;
      }

      id = R.id.pickerGeoCoder;
      StatelyPicker pickerGeoCoder = ViewBindings.findChildViewById(rootView, id);
      if (pickerGeoCoder == null) {
        break missingId;
      }

      id = R.id.pickerPhone;
      StatelyPicker pickerPhone = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhone == null) {
        break missingId;
      }

      id = R.id.pickerWhatsApp;
      StatelyPicker pickerWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (pickerWhatsApp == null) {
        break missingId;
      }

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

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The field order in this call must match the constructor's parameter order, because several
      // arguments share a type. For example, swapping two RadioButton arguments would still
      // compile but would bind the wrong buttons.
      return new AdMapContactViewBinding((ConstraintLayout) rootView, btnNextAction,
          buttonOnlyChat, buttonOnlyEmail, buttonOnlyPhone, buttonPhoneChat, buttonPhoneEmail,
          cbWhatsapp, containerMessengers, etEmail, etUser, groupMessenger, pickerCity,
          pickerGeoCoder, pickerPhone, pickerWhatsApp, radioGroup, textChatHeader,
          textMessengerHeader, tvInfo);
    }
    // Lookups run in field order, so when several views are absent only the first is named. For
    // example, if buttonOnlyEmail and tvInfo are both missing, id stops at buttonOnlyEmail and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying the resource name, not as a null
    // return, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
