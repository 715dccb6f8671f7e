package app.home

import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.s0_2
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import d1.h_2
import theme.AppFonts
import theme.OtpColors

/**
 * Draws one grid entry per index; the list and click callback are shared by all rows.
 */
class GridItemRow(
    val items: List<HomeGridItem>,
    val onItemClick: (HomeGridItem) -> Unit
) : (q0.f_2, Int, h_2, Int) -> Unit {
    override fun invoke(
        lazyItemScope: q0.f_2,
        index: Int,
        composer: h_2,
        flags: Int
    ) {
        // Bits 0x70 set by the caller are kept; otherwise 0x20 is added when j(index) is true,
        // else 0x10. Example: flags 0 with j true gives 0x20.
        val flagsi = if ((flags and 0x70) == 0) flags or (if (composer.j(index)) 0x20 else 0x10) else flags
        // Drawing is skipped only when the masked flags equal 0x90 and A() is true.
        if ((flagsi and 0x2D1) == 0x90 && composer.A()) {
            composer.e()
            return
        }

        val bAlign = o1.a_2.a_3.m
        val modifier = o1.h_2.a_2.m
        val clickable = m0.r_2.d(modifier, ItemClickAction(onItemClick, items, index))
        val gridItems = items

        // Clickable column: icon, spacer and title
        composer.f(-483455358)
        val measurePolicy = p0.m_2.a(p0.c_2.d, bAlign, composer)
        composer.f(-1323940314)
        val density = composer.K(s0_2.e_4) as b3.c_2
        val layoutDirection = composer.K(s0_2.k_3) as b3.k_2
        val viewConfiguration = composer.K(s0_2.o_3) as f2_2
        val factory = j2.a_2.a_3.b_4
        val materializer = h2.s_2.a(clickable)
        if (composer.I() !is d1.d_2<*>) {
            d1.g_2.b()
        }
        composer.z()
        if (composer.n()) {
            composer.M(factory)
        } else {
            composer.r()
        }
        composer.G()
        d1.r2_2.r(composer, measurePolicy, j2.a_2.a_3.e_4)
        d1.r2_2.r(composer, density, j2.a_2.a_3.d_4)
        d1.r2_2.r(composer, layoutDirection, j2.a_2.a_3.f)
        val updater = a0.j_2.e(composer, viewConfiguration, j2.a_2.a_3.g, composer, "composer", composer)
        materializer.invoke(updater, composer, 0)
        composer.f(2058660585)
        composer.f(-1163856341)
        // Image and title come from the same index, which must lie within items.
        val painter = ob.e_2.o(gridItems[index].imageRes, composer)
        m0.k1_2.a(painter, "", p0.h1_2.h(modifier, 35f), o1.a_2.a_3.e, null, 0.0f, null, composer, 3512, 112)
        yb.a_2.a(p0.h1_2.h(modifier, 10f), composer, 6)
        val title = gridItems[index].title
        val textStyle = AppFonts.typography.m
        val textColor = OtpColors.textColor
        y0.y5_2.c(
            title, p0.h1_2.g(modifier), textColor, 0L, null, null, null, 0L, null, a3.e_2(3), 0L, 0, false, 0, null,
            textStyle, composer, 432, 0, 32248
        )
        d.a_2.f(composer)

        // Vertical divider between neighbouring items
        if (index != items.lastIndex) {
            yb.a_2.a(p0.h1_2.m(modifier, 15f), composer, 6)
            y0.b0_2.a(
                p0.h1_2.m(p0.h1_2.h(modifier, 60f), 0.5f),
                (composer.K(y0.n_2.a_5) as y0.m_2).j(),
                0.0f,
                0.0f,
                composer,
                6,
                12
            )
        }
    }
}
