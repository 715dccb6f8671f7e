// The Modifier companion and the alignments that the profile form's compiled code names.
package o1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object h_2 {
    object a_2 {
        /**
         * The bare Modifier, the empty chain that modifier calls start from.
         */
        val m: Modifier = Modifier
    }
}

object a_2 {
    object a_3 {
        /**
         * Two-dimensional alignments come first; l and m are horizontal alignments, as a column
         * takes them.
         */
        val b = Alignment.TopStart
        val e = Alignment.Center
        val h = Alignment.BottomEnd
        val l = Alignment.Start
        val m = Alignment.CenterHorizontally
    }
}
