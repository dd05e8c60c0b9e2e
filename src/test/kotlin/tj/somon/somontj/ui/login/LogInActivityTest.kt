/*
 * Walks log-in flows against a BackendServer started for each test. The server's address is stored
 * in AppSettings before any screen is built. Screens are built by hand through start, which
 * records each controller for teardown. Screens meant to sit under a new one are paused first, and
 * results are passed back by hand with receiveResult, because each activity is built separately.
 * waitFor polls a getter until it returns a value and then returns that value; the server's
 * lastCode and tokenFor supply the sent codes and the expected token. The tests cover a wrong and
 * then a right SMS code, PIN creation and a later PIN log-in, a guest's log-in from the profile
 * tab, removal of an account confirmed by its number, and a new user who logs in by a call code
 * and gives a name.
 */
package tj.somon.somontj.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.ui.settings.RemoveAccountActivity
import tj.somon.somontj.ui.settings.SettingsActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class LogInActivityTest {
    /**
     * A new server starts with each instance of the class, so every test starts with a fresh
     * backend.
     */
    private val server = BackendServer().start()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun pointAtServer() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestWork.firebase()
        // The app reads this base URL from its settings, so it must be stored before a screen
        // issues a request.
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
    }

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun stopServer() {
        controllers.asReversed().forEach { it.close() }
        server.stop()
    }

    /**
     * Every wait reuses Ui.until under one label; the last non-null value the getter gave is kept
     * and returned.
     */
    private fun <T : Any> waitFor(get: () -> T?): T {
        var found: T? = null
        Ui.until("the log-in screen") { get().also { found = it } != null }
        return found!!
    }

    private fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()

    /**
     * Null unless the latest dialog is an AlertDialog that is still showing, so a dismissed one no
     * longer answers.
     */
    private fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Pauses the activity, as Android does before it builds the next screen. */
    private fun pause(activity: Activity) = controllers.first { it.get() === activity }.pause()

    /** Opens log-in and sends the phone: the screen for the code the server asks for comes next. */
    private fun enterPhone(phone: String, intent: Intent? = null): LogInActivity {
        val activity = start(LogInActivity::class.java, intent)
        // Waits for the prefix spinner's adapter, so the phone is typed only once the screen has
        // its data.
        waitFor { activity.findViewById<Spinner>(R.id.spPhonePrefix).adapter }
        activity.findViewById<EditText>(R.id.phoneInput).setText(phone)
        // The terms switch is turned on before Next is pressed.
        activity.findViewById<SwitchCompat>(R.id.sTermAgree).isChecked = true
        activity.findViewById<View>(R.id.next).performClick()
        return activity
    }

    private fun enterCode(activity: Activity, code: String) {
        waitFor { activity.findViewById<EditText?>(R.id.codeInput) }.setText(code)
        activity.findViewById<View>(R.id.next).performClick()
    }

    private fun typePin(activity: Activity, pin: String) {
        waitFor { activity.findViewById<EditText?>(R.id.pinCode) }.setText(pin)
        // Idling lets the work that typing the PIN posts run before the test goes on.
        ShadowLooper.idleMainLooper()
    }

    /** From the started app, the profile tab opens log-in, where the guest sends his phone and the SMS code he was sent. */
    private fun logInFromTheProfileTab(app: ActivityController<*>): Pair<Intent, LogInActivity> {
        // Child 4 of the bottom bar is the profile tab, which starts log-in for a result.
        Ui.tap(app.get().findViewById<ViewGroup>(R.id.bottomBar).getChildAt(4))
        val login = shadowOf(app.get()).nextStartedActivityForResult.intent
        app.pause()
        val activity = enterPhone("900000001", login)
        // The server records codes under the full number, +992 followed by the digits typed.
        val code = waitFor { server.backend().lastCode("+992900000001") }
        waitFor { activity.findViewById<EditText?>(R.id.codeInput) }.setText(code)
        // Next is awaited until it is enabled, because a click on a disabled button would do
        // nothing.
        waitFor { activity.findViewById<View>(R.id.next).takeIf { it.isEnabled } }.performClick()
        return login to activity
    }

    @Test
    fun aWrongSmsCodeIsRefusedThenTheRightOneLogsInAndThePinCodeMadeLogsInNextTime() {
        var activity = enterPhone("900000001")
        val code = waitFor { server.backend().lastCode("+992900000001") }
        // Picks a code that surely differs from the sent one: "1111" if the sent code is "0000",
        // otherwise "0000".
        enterCode(activity, if (code == "0000") "1111" else "0000")
        assertEquals("Wrong code", waitFor { dialogMessage() })
        // Dismissed so that later reads of dialogMessage can't find this dialog still showing.
        ShadowDialog.getLatestDialog().dismiss()

        enterCode(activity, code)
        val pinCode = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(PinCodeCreateActivity::class.java.name, pinCode.intent.component!!.className)
        // The right code stores the same token the server issued for this number.
        assertEquals(server.backend().tokenFor("+992900000001"), AppSettings.getToken())

        // The PIN screens: one repeated digit is refused, then a PIN is typed and typed again.
        val pinActivity = start(PinCodeCreateActivity::class.java, pinCode.intent)
        // "1111" uses one digit only and is refused; "2580" is accepted and must then be typed a
        // second time.
        typePin(pinActivity, "1111")
        assertEquals(pinActivity.getString(R.string.pin_code_with_single_digit), waitFor { dialogMessage() })
        ShadowDialog.getLatestDialog().dismiss()
        typePin(pinActivity, "2580")
        waitFor { pinActivity.findViewById<TextView?>(R.id.pageActionText)?.takeIf { it.text == pinActivity.getString(R.string.pin_code_reenter) } }
        typePin(pinActivity, "2580")
        waitFor { pinActivity.takeIf { it.isFinishing } }
        // The PIN screen's result code is handed to the log-in screen by hand, which then finishes
        // with RESULT_OK.
        shadowOf(activity).receiveResult(pinCode.intent, shadowOf(pinActivity).resultCode, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Next time the phone leads to the PIN entry: a wrong PIN shows the server's error, the right one logs in.
        AppSettings.setToken(null)
        activity = enterPhone("900000001")
        typePin(activity, "2581")
        // ifEmpty turns an empty error into null, so waitFor keeps polling until the server's
        // message arrives.
        assertEquals("Wrong PIN code", waitFor { activity.findViewById<TextView>(R.id.error).text.toString().ifEmpty { null } })
        typePin(activity, "2580")
        waitFor { activity.takeIf { it.isFinishing } }
        assertEquals(server.backend().tokenFor("+992900000001"), AppSettings.getToken())
    }

    @Test
    fun aGuestLogsInFromTheProfileTabByTheSmsCodeHeWasSent() {
        val (_, activity) = logInFromTheProfileTab(Ui.startApp().also { controllers += it })
        assertEquals(PinCodeCreateActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivityForResult }.intent.component!!.className)
        assertEquals(server.backend().tokenFor("+992900000001"), AppSettings.getToken())
    }

    @Test
    fun afterALogInByCodeTheUsersOwnNumberConfirmsTheRemovalOfTheAccount() {
        val app = Ui.startApp().also { controllers += it }
        val main = app.get()
        val (login, activity) = logInFromTheProfileTab(app)
        val pinCode = waitFor { shadowOf(activity).nextStartedActivityForResult }
        // The log-in screen is paused before the PIN screen is built, as Android would do.
        pause(activity)
        val pinActivity = start(PinCodeCreateActivity::class.java, pinCode.intent)
        // The user skips the PIN; back in the app, the profile tab shows the menu.
        Ui.tap(waitFor { pinActivity.findViewById<View?>(R.id.skipPinCodeCreation) })
        // Results pass back one step at a time: PIN screen to log-in, then log-in to the main
        // screen under its original intent.
        shadowOf(activity).receiveResult(pinCode.intent, shadowOf(pinActivity).resultCode, null)
        shadowOf(main).receiveResult(login, shadowOf(activity).resultCode, null)
        app.resume()

        // The menu's settings lead to the account's removal, which the user's own number confirms.
        Ui.tap(waitFor { main.findViewById<View?>(R.id.pnlSettings)?.takeIf { it.isShown } })
        val settingsIntent = shadowOf(main).nextStartedActivity
        pause(main)
        val settings = start(SettingsActivity::class.java, settingsIntent)
        Ui.tap(settings.findViewById(R.id.tvDeleteAccount))
        val removeIntent = shadowOf(settings).nextStartedActivity
        pause(settings)
        val remove = start(RemoveAccountActivity::class.java, removeIntent)
        // The number is typed without its +992 prefix, as the user would type it in the log-in
        // field.
        remove.findViewById<EditText>(R.id.phone).setText("900000001")
        assertTrue(remove.findViewById<View>(R.id.btnConfirm).isEnabled)
    }

    @Test
    fun aNewUserLogsInByTheCallCodeAndNamesThemself() {
        val activity = enterPhone("900000077")
        waitFor { server.backend().lastCode("+992900000077") }
        // The call option asks for a new code; once tvSignSmsCode appears, lastCode is read again,
        // so the code entered is the newest one.
        waitFor { activity.findViewById<View?>(R.id.tvSignByCall) }.performClick()
        waitFor { activity.findViewById<View?>(R.id.tvSignSmsCode) }
        enterCode(activity, waitFor { server.backend().lastCode("+992900000077") })

        // The name dialog is the showing AlertDialog that contains pnlName; other dialogs are
        // skipped.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.findViewById<View>(R.id.pnlName) != null } }
        val name = dialog.findViewById<tj.somon.somontj.view.EditTextComponent>(R.id.pnlName)!!.editText!!
        val save = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // A name of "-" leaves Save disabled, and a real name enables it.
        name.setText("-")
        waitFor { save.takeIf { !it.isEnabled } }
        name.setText("Farrukh")
        waitFor { save.takeIf { it.isEnabled } }.performClick()

        val pinCode = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(PinCodeCreateActivity::class.java.name, pinCode.intent.component!!.className)
        // Saving the name closes the dialog, and PinCodeCreateActivity starts next.
        assertFalse(dialog.isShowing)
    }
}
