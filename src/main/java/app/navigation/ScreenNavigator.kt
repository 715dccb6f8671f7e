package app.navigation

typealias ScreenNavigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator
typealias Navigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator
typealias NavController = androidx.navigation.NavController
