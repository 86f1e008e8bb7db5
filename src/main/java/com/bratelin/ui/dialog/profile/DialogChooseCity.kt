/*
 * Shows a bottom sheet listing the cities of one state, with a search bar and a submit button. The
 * state and any preselected city are stored as JSON in the fragment arguments and parsed again on
 * each read. When the view is created, the sheet requests the state's cities and sends the
 * response to ChooseCityListener, which also serves the search bar, the empty state and the
 * adapter. hideLoading, refreshList and updateCount are public entry points. hideLoading runs
 * setupCityList, which marks the preselected city, builds the adapter, scrolls to the selection
 * and binds the empty state.
 */
package com.bratelin.ui.dialog.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.Gson
import app.binding.ChooseCityDialogBinding
import callback.ActionCallback
import app.defaults.DefaultSelectionCallback
import app.form.ClearButtonController
import app.money.ActivityHelper
import network.ApiClient
import emptystate.EmptyStateType
import app.support.AppUtils
import app.ui.EmptyResultViewBinder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseStateCityAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import listener.DialogShowListener
import dialog.profile.callbacks.ChooseCityClickListener
import dialog.profile.callbacks.ChooseCityListener

class DialogChooseCity(
    state: ChooseStateCityModel? = null,
    selectedCity: ChooseStateCityModel? = null,
    val callBack: ActionCallback = DefaultSelectionCallback(1)
) : BaseBottomSheetDialogFragment() {
    // The state and city are kept in the arguments, so a sheet the system re-creates keeps them.
    init { arguments = bundleOf("state" to Gson().toJson(state), "selectedCity" to Gson().toJson(selectedCity)) }
    /**
     * Each read parses the stored JSON again, so it returns a new object every time. A null
     * argument is stored by Gson as the text "null", which parses back to null.
     */
    private val state: ChooseStateCityModel? get() = Gson().fromJson(requireArguments().getString("state"), ChooseStateCityModel::class.java)
    private val selectedCity: ChooseStateCityModel? get() = Gson().fromJson(requireArguments().getString("selectedCity"), ChooseStateCityModel::class.java)

    lateinit var binding: ChooseCityDialogBinding
    /**
     * Reset to empty in onViewCreated before the request. setupCityList then reads whatever list
     * this field holds.
     */
    var cities: ArrayList<ChooseStateCityModel> = arrayListOf()
    var adapter: ChooseStateCityAdapter? = null
    val clearButtonController = ClearButtonController()
    private val apiClient = ApiClient()
    private val emptyResultBinder = EmptyResultViewBinder()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * The button is enabled only when at least one city is selected. For example, with three
     * cities and none selected it is disabled and gets the disabled background. The list is never
     * null, so isNullOrEmpty here acts like isEmpty.
     */
    private fun updateSubmitButton() {
        val allValid = cities.filter { it.isSelected }
        binding.actionButton.isEnabled = !allValid.isNullOrEmpty()

        if (!allValid.isNullOrEmpty()) {
            binding.actionButton.setBackgroundResource(R.drawable.ic_button_bg)
        } else {
            binding.actionButton.setBackgroundResource(R.drawable.ic_disable_submit_button)
        }
    }

    /**
     * The binder gets the trimmed search text as well as the count, so the empty view can take the
     * current query into account.
     */
    private fun showEmptyState(itemCount: Int) {
        emptyResultBinder.bind(
            requireActivity(),
            binding.emptyController,
            EmptyStateType.CHOOSE_CITY,
            AppUtils.getTrimmedText(binding.searchBar.edtSearchPana),
            itemCount,
            ChooseCityListener(this)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(16))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseCityDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.cityList)

        clearButtonController.bind(requireActivity(), binding.searchBar, ChooseCityListener(this))
        // The `!!` depends on bind above having set the controller's binding, so these two lines
        // must stay in this order.
        clearButtonController.binding!!.edtSearchPana.hint = getString(R.string.search_city)


        cities = arrayListOf()


        // With a state id of 5, the path becomes
        // api/get-city-by-state-id?stateId=5&isPagination=false. With no state it becomes
        // stateId=null.
        apiClient.requestGet(
            requireActivity(),
            "api/get-city-by-state-id" + "?stateId=${state?.id}" + "&isPagination=false",
            apiResponseHandler = ChooseCityListener(this)
        )

        // Both controls share ChooseCityClickListener: code 0 is the submit button and code 1 is
        // the close icon.
        binding.actionButton.setOnClickListener(
            ChooseCityClickListener(
                this,
                0
            )
        )
        binding.closeIcon.setOnClickListener(
            ChooseCityClickListener(
                this,
                1
            )
        )
    }

    /**
     * Despite its name, this builds the whole list through setupCityList.
     */
    fun hideLoading() = setupCityList(this)

    fun refreshList() = updateSubmitButton()

    fun updateCount(count: Int) = showEmptyState(count)

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setupCityList(city: DialogChooseCity) {
            // Matching is by id, and every other city is cleared. For example, if the selected
            // city has id 7 and the cities have ids 3, 7 and 9, only the second one ends up
            // selected. With no preselected city, the existing flags are left as they are.
            city.selectedCity?.let { selectedCity ->
                val selectedId = selectedCity.id
                city.cities.forEachIndexed { index, model ->
                    city.cities[index].isSelected = model.id == selectedId
                }
            }


            // Runs after the flags are set, so the button reflects the preselection.
            city.updateSubmitButton()

            // A new adapter is built on every call, and it holds the same list object rather than
            // a copy of it.
            city.adapter = ChooseStateCityAdapter(
                city.requireActivity(),
                city.cities,
                ChooseCityListener(city)
            )
            city.binding.cityList.adapter = city.adapter

            // indexOfFirst gives -1 when no city is selected, and that value is passed to
            // scrollToPosition unchanged.
            val index = city.cities.indexOfFirst { it.isSelected }
            city.binding.cityList.scrollToPosition(index)


            // Uses the full list size, not a filtered count.
            city.showEmptyState(city.cities.size)
        }
    }

}
