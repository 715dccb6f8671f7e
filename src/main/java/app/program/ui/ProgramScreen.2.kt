package app.program.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.scaffold.ScreenScaffold
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import bd.com.nipponpaint.bondhuapp.ui.screens.program.ProgramViewModel
import vd.d_2

@Composable
fun Content(
    onBack: d_2? = null
) {
    val model: ProgramViewModel = viewModel()
    val context = LocalContext.current

    // Both states are remembered so they survive recomposition. They start as an empty list and
    // false until the first Success arrives.
    val programsState = remember { mutableStateOf<List<ProgramData>>(emptyList()) }
    val noProgramsState = remember { mutableStateOf(false) }

    // The constant key runs the collection once when Content enters composition. It is cancelled
    // when Content leaves and is not restarted on recomposition.
    LaunchedEffect(true) {
        model.repository.getPrograms().collect(ProgramLoadCollector(context, programsState, noProgramsState))
    }


    ScreenScaffold {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            ProgramListScreen(onBack, noProgramsState, programsState)
        }
    }
}
