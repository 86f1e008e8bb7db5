/*
 * Loads the states with a GET request and lists them in a bottom sheet for a single pick. The
 * response, the clear button, the empty view and the adapter rows are all handed to a
 * DialogChooseStateCallbacks built on this sheet. refreshStates, refresh and showCount are public
 * and nothing inside the sheet starts them apart from refreshStates calling the other two. They
 * read the shared states list, so they only make sense once that list has been filled. Submit and
 * close both end the sheet with dismissAllowingStateLoss.
 */
package com.bratelin.ui.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChooseStateDialogBinding
import app.form.ClearButtonController
import app.money.ActivityHelper
import common.CommonUtils as AppUtils
import app.ui.EmptyResultViewBinder
import callback.ActionCallback
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseStateCityAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import dialog.profile.callbacks.DialogChooseStateCallbacks
import emptystate.EmptyStateType
import network.ApiClient
import app.defaults.DefaultSelectionCallback

/**
 * Single-select sheet of states from GET api/get-states, searchable by name. Submit hands the
 * ticked state to [callBack] and closes the sheet.
 */
class DialogChooseState(
    private val selectedState: ChooseStateCityModel? = null,
    private val callBack: ActionCallback = DefaultSelectionCallback(1)
) : BaseBottomSheetDialogFragment() {

    lateinit var binding: ChooseStateDialogBinding
    /**
     * Emptied again in onViewCreated before the request is sent. Submit takes the first row whose
     * isSelected is true, so only one state is ever handed on.
     */
    var states: ArrayList<ChooseStateCityModel> = arrayListOf()
    var adapter: ChooseStateCityAdapter? = null
    private val clearButtonController = ClearButtonController()
    private val apiClient = ApiClient()
    /**
     * handle only changes whether the clear icon is visible. It does not filter states.
     */
    val searchHandler = SearchHandler()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChooseStateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.stateList)
        clearButtonController.bind(requireActivity(), binding.search, DialogChooseStateCallbacks(this))
        states = arrayListOf()
        // Nothing is listed until refreshStates runs once the response has filled states.
        apiClient.requestGet(requireActivity(), "api/get-states", apiResponseHandler = DialogChooseStateCallbacks(this))
        binding.actionButton.setOnClickListener {
            // With no ticked row the click does nothing and the sheet stays open.
            // dismissAllowingStateLoss still closes the sheet after the host has saved its state,
            // where a plain dismiss would throw.
            states.firstOrNull { it.isSelected }?.let {
                callBack.invoke(it)
                dismissAllowingStateLoss()
            }
        }
        binding.closeIcon.setOnClickListener { dismissAllowingStateLoss() }
    }

    /** Marks the state chosen before, rebinds the list, scrolls to the mark and shows the count. */
    fun refreshStates() {
        // Rows are matched by id, so every row whose id equals the earlier choice's id is ticked
        // and every other row is cleared. With a null selectedState the flags the rows already
        // carry are left alone. Example: a choice with id 7 ticks the row with id 7 and unticks
        // the rest.
        selectedState?.let { chosen -> states.forEach { it.isSelected = it.id == chosen.id } }
        refresh()
        // A new adapter is built on each call instead of notifying the old one.
        adapter = ChooseStateCityAdapter(requireActivity(), states, DialogChooseStateCallbacks(this))
        binding.stateList.adapter = adapter
        val index = states.indexOfFirst { it.isSelected }
        // indexOfFirst gives -1 when nothing is ticked, and then the list is not scrolled.
        if (index >= 0) binding.stateList.scrollToPosition(index)
        showCount(states.size)
    }

    /** Submit is enabled only while a state is ticked. */
    fun refresh() {
        val anySelected = states.any { it.isSelected }
        binding.actionButton.isEnabled = anySelected
        // The background follows the enabled flag, so the button never looks active while no state
        // is ticked.
        binding.actionButton.setBackgroundResource(if (anySelected) R.drawable.ic_button_bg else R.drawable.ic_disable_submit_button)
    }

    /** Shows the empty or no-result view for the rows now shown under the current search text. */
    fun showCount(count: Int) {
        // The trimmed search text is passed along with the count, so the binder can tell an empty
        // list apart from a search with no hits. The empty-state type used here is CHOOSE_CITY.
        EmptyResultViewBinder().bind(
            requireActivity(), binding.emptyController, EmptyStateType.CHOOSE_CITY,
            AppUtils.getTrimmedText(binding.search.edtSearchPana), count, DialogChooseStateCallbacks(this)
        )
    }

    inner class SearchHandler {
        fun handle() = clearButtonController.updateClearVisibility()
    }
}
