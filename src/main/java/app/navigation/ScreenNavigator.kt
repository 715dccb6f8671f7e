package app.navigation

typealias ScreenNavigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator
