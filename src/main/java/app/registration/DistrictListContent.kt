package app.registration

import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import d1.h_2
import d1.z0
import p0.c1_2
import w0.b1_2
import y0.y5_2

// Menu content: one item per district of the selected division; picking one stores it and closes the menu
internal fun DistrictListContent(
    selectedDivision: z0<Division?>,
    selectedDistrict: z0<District?>,
    districtMenuOpen: z0<Boolean>
): (h_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.A()) {
        composer.e()
    } else {
        (selectedDivision.value as? Division)?.let { division ->
            division.districts?.forEach { district ->
                y0.a_2.b(
                    {
                        // Runs only for an entry of a non-null division's non-null districts list;
                        // the district is stored before districtMenuOpen is cleared.
                        selectedDistrict.value = district
                        districtMenuOpen.value = false
                    },
                    null,
                    false,
                    null,
                    null,
                    b1_2.r(composer, 1639501018, { _: c1_2, itemComposer: h_2, itemChanged: Int ->
                        if ((itemChanged and 0x51) == 16 && itemComposer.A()) {
                            // The item lambda takes three arguments, hence the 0x51 mask, as in
                            // the button content.
                            itemComposer.e()
                        } else {
                            // A district with a null name renders as empty text instead of
                            // failing.
                            y5_2.c(district.name.orEmpty(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, null, null, itemComposer, 0, 0, 65534)
                        }
                    }) as Function3<c1_2, h_2, Int, Unit>,
                    composer,
                    196608,
                    30
                )
            }
        }
    }
}
