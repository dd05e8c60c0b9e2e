/*
 * Shows a list of tariffs as single-choice radio items in a full-width dialog and reports the
 * chosen one. create stores the list, the preselected id and a request key in the arguments.
 * onViewCreated reads them back, builds one item per tariff and marks the item whose id matches. A
 * radio click that leaves an item selected calls the listener with that tariff and closes the
 * dialog.
 */
package tj.somon.somontj.presentation.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.ui.payment.DiscountTypeItem

class SelectDiscountDialog : DialogFragment() {

    /**
     * The listener is a plain field set by create. The lists, the preselected id and the request
     * key are kept in the arguments, so a dialog that the fragment manager restores shows them
     * again, and its host sets its listener again by the key.
     */
    var listener: OnDiscountSelectListener? = null
    /**
     * Read from the arguments on each access, as the ArrayList that create stored.
     */
    val discounts: List<TariffEntity>
        get() = requireArguments().getSerializable(ARG_DISCOUNTS) as List<TariffEntity>
    /**
     * A value of -1 means no tariff was preselected.
     */
    val selectedTariffId: Long
        get() = requireArguments().getLong(ARG_SELECTED_TARIFF_ID)
    val requestKey: String?
        get() = requireArguments().getString(ARG_REQUEST_KEY)

    companion object {
        private const val ARG_DISCOUNTS = "arg_discounts"
        private const val ARG_SELECTED_TARIFF_ID = "arg_selected_tariff_id"
        private const val ARG_REQUEST_KEY = "arg_request_key"

        fun create(
            discounts: List<TariffEntity>,
            selected: TariffEntity?,
            listener: OnDiscountSelectListener? = null,
            requestKey: String? = null
        ): SelectDiscountDialog {
            return SelectDiscountDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    // Copied into an ArrayList, which is Serializable, so any List implementation
                    // can be stored in the bundle.
                    putSerializable(ARG_DISCOUNTS, ArrayList(discounts))
                    // With no selection, -1 is stored, so no item starts selected unless a tariff
                    // has id -1.
                    putLong(ARG_SELECTED_TARIFF_ID, selected?.id ?: -1)
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_discount, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val discountsAdapter = FastItemAdapter<DiscountTypeItem>().apply {
            // Only one tariff can be selected, and selecting redraws the item so its radio state
            // updates.
            withMultiSelect(false)
            withSelectWithItemUpdate(true)
            withSelectable(true)

            withEventHook(object : DiscountTypeItem.RadioButtonClickEvent() {
                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<DiscountTypeItem>,
                    item: DiscountTypeItem
                ) {
                    super.onClick(v, position, fastAdapter, item)

                    // Fires only if super.onClick left the item selected; with no listener set,
                    // the dialog still closes.
                    if(item.isSelected) {
                        listener?.discountSelected(item.tariff)
                        dismiss()
                    }
                }
            })

        }
        requireView().findViewById<RecyclerView>(R.id.rv_discounts).apply {
            adapter = discountsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        val discountItems = mutableListOf<DiscountTypeItem>()
        discounts.forEach {
            // For selectedTariffId 5 and tariffs 3, 5, 7, only the second item starts selected.
            val item = DiscountTypeItem().withTariff(it)
                .withSetSelected(it.id == selectedTariffId)
            discountItems.add(item)
        }
        discountsAdapter.setNewList(discountItems)

    }

    fun show(manager: FragmentManager) {
        // Uses the class's simple name as the fragment tag.
        show(manager, this::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; here it is set to MATCH_PARENT width and sized to its
        // content's height.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    interface OnDiscountSelectListener {
        fun discountSelected(tariffEntity: TariffEntity)
    }
}
