/*
 * Its repository defaults to the application component's dashboard data source and can be passed
 * in instead.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.dashboard

import app.di.BaseApplication
import dashboard.DashboardDataSource
import viewmodel.BaseViewModel

class DashboardViewModel(
    val repository: DashboardDataSource = BaseApplication.component.dashboardDataSource.get(),
) : BaseViewModel()
