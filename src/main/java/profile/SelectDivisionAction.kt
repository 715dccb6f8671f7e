package profile

import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import d1.z0

class SelectDivisionAction(
    private val division: Division,
    private val divisionState: z0<Division?>,
    private val districtState: z0<District?>,
    private val flag: z0<Boolean>,
) : () -> Unit {

    /**
     * The district is cleared because it was chosen under the previous division. The flag is also
     * set false.
     */
    override fun invoke() {
        divisionState.value = division
        districtState.value = null
        setImageLoading(flag, false)
    }
}
