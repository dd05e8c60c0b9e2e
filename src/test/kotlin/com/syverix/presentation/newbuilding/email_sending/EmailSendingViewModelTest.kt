/*
 * Tests EmailSendingViewModel end to end against a local BackendServer, reached through a real
 * Retrofit EmailSendingApiService with Gson. Each test builds the view model from a name, an
 * e-mail, a role string, an advert id and the repository, then sends events through
 * processUIEvent. It reads the form through provideState() cast to UiState. One-off effects and
 * navigation are collected into a thread-safe list before the first event, and waitFor polls until
 * the server's reply has come back through the main looper.
 */
package com.syverix.presentation.newbuilding.email_sending

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import com.aldenex.base.NavigationCommand
import com.syverix.presentation.newbuilding.email_sending.data.service.EmailSendingApiService
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(AndroidJUnit4::class)
class EmailSendingViewModelTest {

    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    private fun api() = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
        .build().create(EmailSendingApiService::class.java)

    /**
     * The cast fails the test if the state is any EmailSendingState other than UiState.
     */
    private fun form(model: EmailSendingViewModel) = model.provideState().value as EmailSendingState.UiState

    /**
     * Polls at most 200 times, 50 ms apart, so for about 10 s. On time-out it returns silently and
     * leaves the failure to the assertion that follows.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(50)
            // The sleep lets the network reply arrive on its own thread; idling the main looper
            // then runs what that reply posted there.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun serverRejectsTheEmailUnderItsFieldThenSendsTheCorrectedForm() {
        // The e-mail "ann-at-mail" has no @. Once a phone is entered the form is sent anyway, and
        // it is the server's refusal that puts the error under the e-mail field.
        val model = EmailSendingViewModel("Ann", "ann-at-mail", "developer", 1001L, EmailSendingRepositoryImpl(api()))
        val effects = java.util.concurrent.CopyOnWriteArrayList<Any>()
        // The flows keep no effect for a late collector: both collect, as the screen does, before the first event.
        CoroutineScope(Dispatchers.Unconfined).launch { effects += model.provideSingleActions().first() }
        // Dispatchers.Unconfined runs each launch up to its first suspension at once, so the
        // collector is already waiting before the next line. With first(), each collector takes
        // one item and ends.
        CoroutineScope(Dispatchers.Unconfined).launch { effects += model.provideNavigation().first() }

        // Name and e-mail are given but the phone is not, so send starts disabled.
        assertTrue("send waits for every required field", !form(model).sendButtonEnabled)
        model.processUIEvent(EmailSendingEvent.PhoneChanged("+992900000000"))
        model.processUIEvent(EmailSendingEvent.ButtonClicked)
        waitFor { form(model).showEmailError }
        assertEquals("Enter a valid e-mail", form(model).emailError)

        model.processUIEvent(EmailSendingEvent.EmailChanged("ann@mail.example"))
        // A new e-mail clears the server's error at once, before anything is sent again.
        assertEquals(null, form(model).emailError)
        model.processUIEvent(EmailSendingEvent.ButtonClicked)
        waitFor { effects.isNotEmpty() }
        // single also proves that no navigation command came with the success effect.
        assertEquals(EmailSendingState.Effect.ShowSuccessBottomSheet, effects.single())
        model.processUIEvent(EmailSendingEvent.BackButtonClicked)
        // The back press yields the navigation collector's one item, the second entry in the list.
        waitFor { effects.size == 2 }
        assertEquals(NavigationCommand.Back, effects.last())
    }

    @Test
    fun aServerErrorShowsTheCommonErrorAndTheFormCanBeSentAgain() {
        // The server knows no advert 999 and answers 404.
        val model = EmailSendingViewModel("Ann", "ann@mail.example", "developer", 999L, EmailSendingRepositoryImpl(api()))
        val effects = java.util.concurrent.CopyOnWriteArrayList<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { effects += model.provideSingleActions().first() }

        model.processUIEvent(EmailSendingEvent.PhoneChanged("+992900000000"))
        model.processUIEvent(EmailSendingEvent.ButtonClicked)
        waitFor { effects.isNotEmpty() }
        assertEquals(EmailSendingState.Effect.ShowCommonServerError, effects.single())
        // After the error the state is still UiState, and the button is enabled again for a retry.
        assertTrue("send can be pressed again", form(model).sendButtonEnabled)
    }
}
