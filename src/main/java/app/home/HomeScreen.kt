package app.home

import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.s0_2
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import d1.h_2
import theme.AppFonts
import theme.OtpColors

fun HomeScreen(
    navController: vd.d_2?,
    onItemSelected: (HomeGridItem) -> Unit,
    composer: h_2,
    changed: Int,
    defaultFlags: Int
) {
    val restartComposer = composer.w(1734443798)
    // Bit 2 of defaultFlags forces 0x30; otherwise unset bits 0x70 gain 32 when J(onItemSelected)
    // is true, else 16. Example: changed 0, defaultFlags 0, J false gives 16.
    val dirty = if ((defaultFlags and 2) != 0) {
        changed or 0x30
    } else if ((changed and 0x70) == 0) {
        (if (restartComposer.J(onItemSelected)) 32 else 16) or changed
    } else {
        changed
    }
    val navDefault = defaultFlags and 1
    val navControllerUsed: vd.d_2?
    if (navDefault == 1 && (dirty and 0x51) == 16 && restartComposer.A()) {
        restartComposer.e()
        navControllerUsed = navController
    } else {
        // A defaulted navController becomes null; otherwise the passed value is kept.
        navControllerUsed = if (navDefault != 0) null else navController

        // Ids, titles and icons pair by position; four entries give the row three dividers.
        val gridItems = listOf(
            HomeGridItem(
                R.id.scan_qr,
                yb.a_2.v(R.string.scan_qr, restartComposer),
                R.drawable.ic_scan_qr
            ),
            HomeGridItem(
                R.id.history,
                yb.a_2.v(R.string.history_smaller, restartComposer),
                R.drawable.ic_order_history
            ),
            HomeGridItem(
                R.id.claim,
                yb.a_2.v(R.string.claim, restartComposer),
                R.drawable.ic_claim
            ),
            HomeGridItem(
                R.id.program_details,
                yb.a_2.v(R.string.program_details, restartComposer),
                R.drawable.ic_program_details
            ),
        )

        // === RECENT CLAIM SECTION in a LazyColumn (vertical) ===
        val dataList = listOf("data1", "data2", "data3", "data4", "data5")

        val modifier = o1.h_2.a_2.m
        val fillMaxSize = p0.h1_2.f(modifier)
        // Also spaces the divider from the header row below.
        val smallSpacing = 15f
        // Also used as the gap between grid items.
        val largeSpacing = 20f
        val columnModifier = d.c_2.h(
            b1.a_2.p(fillMaxSize, smallSpacing, largeSpacing),
            (restartComposer.K(y0.n_2.a_5) as y0.m_2).a()
        )

        // Outer column holding the whole screen
        restartComposer.f(-483455358)
        val columnMeasurePolicy = p0.m_2.a(p0.c_2.d, o1.a_2.a_3.l, restartComposer)
        restartComposer.f(-1323940314)
        // Kept in variables so the header row reads the same locals and setters as this column.
        val densityLocal = s0_2.e_4
        val density = restartComposer.K(densityLocal) as b3.c_2
        val layoutDirectionLocal = s0_2.k_3
        val layoutDirection = restartComposer.K(layoutDirectionLocal) as b3.k_2
        val viewConfigurationLocal = s0_2.o_3
        val viewConfiguration = restartComposer.K(viewConfigurationLocal) as f2_2
        val factory = j2.a_2.a_3.b_4
        val columnMaterializer = h2.s_2.a(columnModifier)
        if (restartComposer.I() !is d1.d_2<*>) {
            d1.g_2.b()
        }
        restartComposer.z()
        if (restartComposer.n()) {
            restartComposer.M(factory)
        } else {
            restartComposer.r()
        }
        restartComposer.G()
        val setMeasurePolicy = j2.a_2.a_3.e_4
        d1.r2_2.r(restartComposer, columnMeasurePolicy, setMeasurePolicy)
        val setDensity = j2.a_2.a_3.d_4
        d1.r2_2.r(restartComposer, density, setDensity)
        val setLayoutDirection = j2.a_2.a_3.f
        d1.r2_2.r(restartComposer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = j2.a_2.a_3.g
        val columnUpdater = a0.j_2.e(
            restartComposer, viewConfiguration, setViewConfiguration, restartComposer, "composer", restartComposer
        )
        columnMaterializer.invoke(columnUpdater, restartComposer, 0)
        restartComposer.f(2058660585)
        restartComposer.f(-1163856341)

        // Shared by the title and the grid row setup.
        val headerSpacing = 28f
        val exploreTitle = androidx.fragment.app.p0_2.h(
            modifier, headerSpacing, restartComposer, 6, R.string.explore_service, restartComposer
        )
        val fontSize = b3.m_2.b(12)
        val textColor = OtpColors.textColor
        val fillMaxWidth = p0.h1_2.g(modifier)
        val textAlign = a3.e_2(5)
        y0.y5_2.c(
            exploreTitle, fillMaxWidth, textColor, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0,
            null, null, restartComposer, 3504, 0, 65008
        )

        // Horizontal row of grid items
        val rowModifier = kotlin.collections.b_2.c(modifier, headerSpacing, restartComposer, 6, modifier)
        // Grid items sit largeSpacing, 20, apart.
        val spacedBy = p0.c_2.h_2(largeSpacing, p0.d_2())
        val verticalAlignment = o1.a_2.a_3.j
        q0.e_2.b(
            rowModifier, null, null, false, spacedBy, verticalAlignment, null, false,
            { lazyListScope: q0.h0_2 ->
                androidx.lifecycle.n0_2.b(
                    lazyListScope,
                    gridItems.size,
                    null,
                    null,
                    w0.b1_2.s(1744661003, true, GridItemRow(gridItems, onItemSelected)),
                    6,
                    null
                )
            },
            restartComposer, 221190, 206
        )
        yb.a_2.a(p0.h1_2.h(modifier, 18f), restartComposer, 6)
        y0.b0_2.a(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15)
        yb.a_2.a(p0.h1_2.h(modifier, smallSpacing), restartComposer, 6)

        // Header Row with "Recent Claim List" and "See All"
        val headerModifier = p0.h1_2.g(modifier)
        restartComposer.f(693286680)
        val rowMeasurePolicy = p0.a1_2.a(p0.c_2.b, o1.a_2.a_3.i, restartComposer)
        restartComposer.f(-1323940314)
        val rowDensity = restartComposer.K(densityLocal) as b3.c_2
        val rowLayoutDirection = restartComposer.K(layoutDirectionLocal) as b3.k_2
        val rowViewConfiguration = restartComposer.K(viewConfigurationLocal) as f2_2
        val rowMaterializer = h2.s_2.a(headerModifier)
        if (restartComposer.I() !is d1.d_2<*>) {
            d1.g_2.b()
        }
        restartComposer.z()
        if (restartComposer.n()) {
            restartComposer.M(factory)
        } else {
            restartComposer.r()
        }
        // Applies the same measure policy, density, layout direction and view configuration
        // setters as the outer column.
        val rowUpdater = e3.a_2.a(
            restartComposer, restartComposer, "composer", restartComposer, rowMeasurePolicy, setMeasurePolicy,
            restartComposer, rowDensity, setDensity, restartComposer, rowLayoutDirection, setLayoutDirection,
            restartComposer, rowViewConfiguration, setViewConfiguration, restartComposer, "composer", restartComposer
        )
        rowMaterializer.invoke(rowUpdater, restartComposer, 0)
        restartComposer.f(2058660585)
        restartComposer.f(-678309503)
        val recentClaimTitle = yb.a_2.v(R.string.recent_claim_list, restartComposer)
        val typography = AppFonts.typography
        y0.y5_2.c(
            recentClaimTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            typography.m, restartComposer, 384, 0, 32762
        )

        // "See All" at right side, pushed there by a weighted spacer
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weightModifier = p0.p0_2(true)
        modifier.M(weightModifier)
        yb.a_2.a(weightModifier, restartComposer, 0)
        y0.y5_2.c(
            yb.a_2.v(R.string.see_all, restartComposer), null, textColor, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, null, typography.m, restartComposer, 384, 0, 32762
        )
        d.a_2.f(restartComposer)

        // Add some spacing between the header and list
        yb.a_2.a(p0.h1_2.h(modifier, 12f), restartComposer, 6)
        y0.b0_2.a(p0.h1_2.h(modifier, 0.5f), 0L, 0.0f, 0.0f, restartComposer, 6, 14)
        q0.e_2.a(
            p0.h1_2.g(modifier), null, null, false, null, null, null, false,
            { lazyListScope: q0.h0_2 ->
                val numItems = dataList.size
                // Row count comes from dataList.size, five here; every row draws the same shared
                // content.
                androidx.lifecycle.n0_2.b(lazyListScope, numItems, null, null, CachedContentHolder.content, 6, null)
            },
            restartComposer, 6, 254
        )
        d.a_2.f(restartComposer)
    }

    // Register recomposition with the same arguments
    val scope = restartComposer.L()
    // When L() returns null, no restart is registered.
    if (scope != null) {
        // Restart reuses the resolved navController and the same defaultFlags, with bit 1 added to
        // changed.
        scope.a { nextComposer: h_2, _: Int ->
            HomeScreen(navControllerUsed, onItemSelected, nextComposer, changed or 1, defaultFlags)
        }
    }
}
