/*
 * Holds the history screen's repository and its date filter in Compose state, so a screen reading
 * getSelectedDate redraws whenever setSelectedDate stores a new date.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.history

import androidx.compose.runtime.mutableStateOf
import app.di.BaseApplication
import history.HistoryContract
import viewmodel.BaseViewModel

class HistoryViewModel(
    val repository: HistoryContract = BaseApplication.component.historyRepository.get(),
) : BaseViewModel() {

    // The history's date filter, "yyyy-MM-dd"; "" shows every date.
    private val selectedDate = mutableStateOf("")

    fun getSelectedDate(): String = selectedDate.value

    fun setSelectedDate(date: String) {
        selectedDate.value = date
    }
}
