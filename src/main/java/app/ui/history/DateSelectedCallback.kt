/*
 * A function object that forwards a picked date string to the history view model's
 * setSelectedDate.
 */
package app.ui.history

import bd.com.nipponpaint.bondhuapp.ui.screens.history.HistoryViewModel

internal class DateSelectedCallback(private val viewModel: HistoryViewModel) : (String) -> Unit {
        override fun invoke(date: String) {
            viewModel.setSelectedDate(date)
        }
    }
