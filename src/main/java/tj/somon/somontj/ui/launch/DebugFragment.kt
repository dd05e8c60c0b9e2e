/*
 * A debug launch screen lets a tester choose an API version and a server URL from string-array
 * resources, type a port, and then run the launch presenter's start checks. Injection happens in
 * onCreate. The spinners and the port field are filled in onActivityCreated, and token sending
 * stays off until startWorking turns it back on. Pressing OK stores the choices in PrefManager,
 * rebuilds the component holder and asks the presenter to validate. showError and startWorking are
 * the SplashView callbacks that end that round.
 */
package tj.somon.somontj.ui.launch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import io.sentry.event.Breadcrumb

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_launch_debug.*

import moxy.presenter.InjectPresenter

import ru.terrakok.cicerone.Router

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.model.AppState
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.launch.LaunchPresenter
import tj.somon.somontj.presentation.launch.SplashView
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.utils.AppSettings

class DebugFragment : BaseFragment(), SplashView {

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: LaunchPresenter

    override val layoutRes = R.layout.fragment_launch_debug

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // base class starts creating.
        Application.getInstance().componentHolder.appComponent
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        group.visibility = View.VISIBLE
        val apiVersions = resources.getStringArray(R.array.api_version)
        // With no saved choice, the last entry of the api_version array is used.
        val lastVersion = AppSettings.getChosenApiVersion(requireContext()) ?: apiVersions.last()

        val apiVadapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, apiVersions)
        apiVadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spApiVersion.adapter = apiVadapter
        // If the saved version is not in the array, findSelectedIndex falls back to index 0.
        val apiIndex: Int = findSelectedIndex(apiVersions, lastVersion)
        spApiVersion.setSelection(apiIndex, false)

        // Create an ArrayAdapter using the string array and a default spinner layout
        val stringUrls = resources.getStringArray(R.array.url_version)
        val lastServer: String = AppSettings.getChosenServer(requireContext())
        val ind: Int = findSelectedIndex(stringUrls, lastServer)
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, stringUrls)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spApiUrl.adapter = adapter
        spApiUrl.setSelection(ind, false)
        // Picking a server wipes both the stored port and the field, so a port typed for one
        // server is not carried to another.
        spApiUrl.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                prefManager.port = ""
                etPort.setText("")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // The saved port is filled in after the listener is attached.
        etPort.setText(prefManager.port)
        // Token sending stays disabled while this screen is in use. Only startWorking enables it
        // again.
        prefManager.disableTokenSending()
        btnOk.setOnClickListener {
            // set env.
            tvError?.visible(false)
            // Parameters are written before validation, so the presenter checks against the newly
            // chosen server and version.
            applyApiParams()
            presenter.validateStartRequirements()
        }
    }

    override fun showError(string: String) {
        tvError?.text = string
        tvError?.visible(true)
        // A failed check hides the progress indicator along with showing the message.
        progress.visible(false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        router.exit()
    }

    /**
     * This is a linear search for the first exact match. For example, ["a","b"] with "b" gives 1,
     * and "c" gives 0. An unmatched value or an empty array also yields 0.
     */
    private fun findSelectedIndex(aStringArray: Array<String>, aDefaultUrl: String): Int {
        for (i in 0..aStringArray.size - 1) {
            if (aDefaultUrl == aStringArray[i]) {
                return i
            }
        }
        return 0
    }

    private fun applyApiParams() {
        val version: String = spApiVersion.selectedItem as String
        val url: String = spApiUrl.selectedItem as String
        AppCustomization.setApiVersion(version)

        // A change to either the URL or the version logs the user out and clears the city and
        // settings before the new pair is stored. Re-saving the same pair keeps the session.
        if (url != prefManager.server || version != prefManager.apiVersion) {
            AppState.logout(requireContext())
            prefManager.selectedCity = null
            prefManager.clearSettings()
        }
        prefManager.storeServer(url, version)
        // The port is trimmed, so " 8080 " is stored as "8080". A blank field stores an empty
        // port.
        prefManager.port = etPort.text.toString().trim()
        // The component holder is rebuilt only after server, version and port are all written.
        refreshScope()
        prefManager.firstLaunch = false
    }

    override fun startWorking() {
        ErrorHandling.addBreadcrumb("startWorking", Breadcrumb.Type.DEFAULT)
        prefManager.enableTokenSending()
        // The push token is re-sent right after sending is enabled again.
        PushTokenUploadWorker.resendToken()
        startApplication()
    }

    private fun startApplication() {
        refreshScope()
        ErrorHandling.addBreadcrumb("startApplication", Breadcrumb.Type.DEFAULT)
        // newRootScreen replaces the navigation stack, so going back does not return to this debug
        // screen.
        router.newRootScreen(Screens.MainFlow())
    }

    private fun refreshScope() {
        Application.getInstance().refreshComponentHolder()
    }
}
