package app.home

import d1.h_2

object CachedContentHolder {
    /**
     * Built once and shared, so every recent-claim row reuses this same content object.
     */
    val content = w0.b1_2.s(-402534237, false, SeparatorContent)

    // One entry of the recent claim list, followed by a thin divider
    object SeparatorContent : (q0.f_2, Int, h_2, Int) -> Unit {
        override fun invoke(
            lazyItemScope: q0.f_2,
            index: Int,
            composer: h_2,
            flags: Int
        ) {
            // With flags masked by 0x281 equal to 128 and A() true, the row is skipped through
            // e().
            if ((flags and 0x281) == 128 && composer.A()) {
                composer.e()
            } else {
                RecentClaimItem(null, NoOpStringCallback, composer, 48, 1)
                val modifier = p0.h1_2.h(o1.h_2.a_2.m, 0.5f)
                y0.b0_2.a(modifier, 0L, 0.0f, 0.0f, composer, 6, 14)
            }
        }
    }
}
