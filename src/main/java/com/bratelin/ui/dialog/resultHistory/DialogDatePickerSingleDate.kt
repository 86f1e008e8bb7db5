/*
 * Shows a bottom-sheet calendar preset to the day in selectedDate and hands one chosen day back as
 * "yyyy-MM-dd" text. The incoming string is parsed by DateUtils, then used both to open the
 * calendar on that month and to mark a one-day range. Tapping a first date stores its formatted
 * text in pendingDate. Done passes pendingDate to the callback and then dismisses the sheet, while
 * the close icon only dismisses it.
 */
package com.bratelin.ui.dialog.resultHistory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DatePickerSingleDateBinding
import app.dateutil.DateUtils
import listener.DialogShowListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import callback.ActionCallback

/**
 * Date picker used to date filter for result history.
 */
class DialogDatePickerSingleDate(
    private val selectedDate: String = "",
    private val callBack: ActionCallback? = null,
) : BaseBottomSheetDialogFragment() {

    companion object {}

    private lateinit var binding: DatePickerSingleDateBinding
    /**
     * Holds the last tapped day as text; it keeps its initial value unless onFirstDateSelected
     * fires before Done is pressed.
     */
    private var pendingDate = ""

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Installs the show listener on the sheet the base class creates; the cast assumes that dialog
     * is a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DatePickerSingleDateBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calendar.apply {
            setWeekOffset(1)
            // Both calendars below take this same parsed date, so the preset range starts and ends
            // on one day.
            val date = DateUtils.parseDate(selectedDate)
            val preSelectedStartDate = Calendar.getInstance()
            preSelectedStartDate.time = date
            val preSelectedEndDate = Calendar.getInstance()
            preSelectedEndDate.time = date
            setCurrentMonth(preSelectedStartDate)
            setCalendarListener(object : DateRangeCalendarView.CalendarListener {
                override fun onFirstDateSelected(startDate: Calendar) {
                    // Formats with a fixed pattern and English locale, so a tap on 5 March 2024 is
                    // stored as "2024-03-05" whatever the device locale.
                    pendingDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(startDate.time)
                }

                /**once user provided range*/
                override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                    //Date range is selected by the user.
                }
            })
            setSelectedDateRange(preSelectedStartDate, preSelectedEndDate)
        }

        // The callback receives whatever pendingDate holds at tap time, so the preset date is not
        // sent unless it was tapped again.
        binding.doneButton.setOnClickListener {
            callBack?.invoke(pendingDate)
            dismiss()
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }
}
