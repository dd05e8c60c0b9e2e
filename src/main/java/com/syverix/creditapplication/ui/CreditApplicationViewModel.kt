/*
 * Screens send CreditApplicationEvent values to onEvent and observe the flows: formData,
 * loadError, the state tree and the step. load runs from init and again on retry; it writes the
 * default choices before formData, then recomputes the payment. Every calculator change passes
 * through updateCalculator, which derives monthlyPayment from the new choices and the current
 * formData. submit sends one map of fields and then either emits Sent or spreads the server's
 * field errors into the state. One-off outcomes travel through a buffered channel that is read as
 * effects.
 */
package com.syverix.creditapplication.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syverix.creditapplication.data.CreditApplicationRepository
import com.syverix.creditapplication.domain.model.CreditFormData
import kotlin.math.pow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds both credit screens: loads the advert's credit form, keeps the calculator's choices and the
 * contacts, and sends the application. The server's field errors show under their fields; a
 * prepayment error takes the user back to the calculator.
 */
class CreditApplicationViewModel(
    private val advertId: Int,
    private val repository: CreditApplicationRepository,
) : ViewModel() {

    /**
     * CONTACTS is reached only through Continue. NavigateBack and a server prepayment error both
     * return to CALCULATOR.
     */
    enum class Step { CALCULATOR, CONTACTS }

    /**
     * One-off outcomes: Close on the Close event, Sent after a successful submit, and Failed when
     * no field can show the server's error.
     */
    sealed interface Effect {
        data object Close : Effect
        data object Sent : Effect
        data class Failed(val message: String?) : Effect
    }

    val formData = MutableStateFlow<CreditFormData?>(null)
    val loadError = MutableStateFlow<String?>(null)
    val state = MutableStateFlow(CreditApplicationState())
    val step = MutableStateFlow(Step.CALCULATOR)
    /**
     * BUFFERED leaves room for several effects before trySend fails or send suspends.
     * receiveAsFlow hands each effect to only one collector, unlike the StateFlows above.
     */
    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    init {
        load()
    }

    fun load() {
        // Cleared before the request, so a retry hides the old error at once.
        loadError.value = null
        viewModelScope.launch {
            try {
                val data = repository.formData(advertId)
                val config = data.config
                // Replaces the whole state, so a reload drops a typed prepayment, name and phone.
                // Each default is null when its list is missing or has no match.
                state.value = CreditApplicationState(
                    calculator = CreditApplicationState.Calculator(
                        selectedCurrency = config?.currencies?.firstOrNull(),
                        selectedTerm = config?.terms?.lastOrNull(),
                    ),
                    contacts = CreditApplicationState.Contacts(
                        selectedClientType = config?.clientTypes?.firstOrNull { it.isDefault },
                    ),
                )
                // Written before updateCalculator, which reads price, rate and separator from
                // formData.value; while that value is null the price counts as 0 and the payment
                // as 0.
                formData.value = data
                // The identity change only recomputes monthlyPayment for the defaults just set.
                updateCalculator { it }
            } catch (e: Exception) {
                // A failure without a message still gives a non-null empty string, so a failure
                // stays distinct from no error.
                loadError.value = e.message.orEmpty()
            }
        }
    }

    fun onEvent(event: CreditApplicationEvent) {
        when (event) {
            CreditApplicationEvent.Close -> effectChannel.trySend(Effect.Close)
            // Ignored while a server prepayment error stands; ChangePrepayment clears it.
            CreditApplicationEvent.Continue -> if (state.value.calculator.prepaymentError == null) step.value = Step.CONTACTS
            CreditApplicationEvent.NavigateBack -> step.value = Step.CALCULATOR
            CreditApplicationEvent.Submit -> submit()
            is CreditApplicationEvent.SelectCurrency -> updateCalculator { it.copy(selectedCurrency = event.currency) }
            is CreditApplicationEvent.SelectTerm -> updateCalculator { it.copy(selectedTerm = event.months) }
            is CreditApplicationEvent.ChangePrepayment ->
                updateCalculator { it.copy(prepaymentText = event.value, prepaymentError = null) }
            is CreditApplicationEvent.ChangeName ->
                state.update { it.copy(contacts = it.contacts.copy(clientName = event.name, clientNameError = null)) }
            is CreditApplicationEvent.ChangePhone ->
                state.update { it.copy(contacts = it.contacts.copy(clientPhone = event.digits, clientPhoneError = null)) }
            is CreditApplicationEvent.ChangeClientType ->
                state.update { it.copy(contacts = it.contacts.copy(selectedClientType = event.clientType)) }
        }
    }

    /**
     * Swaps the decimal separator's first character for '.' before parsing. For example, with ','
     * the text "1500,5" gives 1500.5. Blank text, or text with a thousands separator such as "1
     * 500", gives null.
     */
    private fun prepayment(calc: CreditApplicationState.Calculator): Double? {
        val separator = formData.value?.uiTexts?.numberFormat?.decimalSeparator?.firstOrNull() ?: '.'
        return calc.prepaymentText.replace(separator, '.').toDoubleOrNull()
    }

    /** An annuity over the chosen term on the price less the prepayment, at the lender's rate. */
    private fun updateCalculator(change: (CreditApplicationState.Calculator) -> CreditApplicationState.Calculator) {
        // update may run its lambda again if the state changed meanwhile, so change has to be free
        // of side effects.
        state.update { current ->
            val calc = change(current.calculator)
            val data = formData.value
            // No chosen term becomes 0 months, which gives a payment of 0 below.
            val months = calc.selectedTerm ?: 0
            // A prepayment above the price clamps the principal to 0 instead of going negative.
            val principal = ((data?.advert?.price ?: 0.0) - (prepayment(calc) ?: 0.0)).coerceAtLeast(0.0)
            // Converts the yearly percent to a monthly fraction: 12.0 / 1200 = 0.01.
            val rate = (data?.config?.annualRatePercent ?: 0.0) / 1200
            // Annuity example: principal 1000, rate 0.01 and 12 months give 10 / (1 − 1.01^−12) =
            // 10 / 0.11255 ≈ 88.85.
            val monthly = when {
                months <= 0 -> 0.0
                // At a zero rate the annuity formula would divide 0 by 0, so the principal is
                // split evenly: 1200 over 12 months gives 100.
                rate == 0.0 -> principal / months
                else -> principal * rate / (1 - (1 + rate).pow(-months))
            }
            current.copy(calculator = calc.copy(monthlyPayment = monthly))
        }
    }

    private fun submit() {
        val current = state.value
        // Drops a second Submit while a request is running.
        if (current.loading.isSubmitting) return
        // Set synchronously before launching, so the check above already sees it for the next
        // event.
        state.value = current.copy(loading = CreditApplicationState.Loading(isSubmitting = true))
        viewModelScope.launch {
            try {
                // Values come from the snapshot taken before the launch, so edits made during the
                // request are not sent. A missing client type, currency or term, or an unparsable
                // prepayment, is sent as a null value.
                repository.submit(
                    advertId,
                    mapOf(
                        "name" to current.contacts.clientName,
                        "phone" to current.contacts.clientPhone,
                        "client_type" to current.contacts.selectedClientType?.id,
                        "prepayment" to prepayment(current.calculator),
                        "currency" to current.calculator.selectedCurrency?.id,
                        "term" to current.calculator.selectedTerm,
                    ),
                )
                // Resets only the loading flag; the field errors left from an earlier attempt were
                // already cleared by their edits.
                state.update { it.copy(loading = CreditApplicationState.Loading()) }
                effectChannel.send(Effect.Sent)
            } catch (e: Exception) {
                // Only a ServerError carries field errors; any other exception gives an empty map.
                val errors = (e as? CreditApplicationRepository.ServerError)?.errors.orEmpty()
                // All three field errors are overwritten, so an error the server no longer reports
                // is cleared, not kept.
                state.update {
                    it.copy(
                        calculator = it.calculator.copy(prepaymentError = errors["prepayment"]),
                        contacts = it.contacts.copy(clientNameError = errors["name"], clientPhoneError = errors["phone"]),
                        loading = CreditApplicationState.Loading(),
                    )
                }
                // The prepayment field is on the calculator, so the user is taken back there to
                // see its error.
                if ("prepayment" in errors) step.value = Step.CALCULATOR
                // A general failure is emitted only when no error can show under a field. For
                // example, {"term": "x"} gives Failed("x"), and an empty map gives Failed with the
                // exception's message.
                if (errors.keys.none { it == "prepayment" || it == "name" || it == "phone" }) {
                    effectChannel.send(Effect.Failed(errors.values.firstOrNull() ?: e.message))
                }
            }
        }
    }
}
