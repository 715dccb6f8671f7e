package profile

import d1.z0

class SetStringValueAction(
    private val target: z0<String>,
) : (String) -> Unit {

    /**
     * Overwrites the state with the given value, including an empty string.
     */
    override fun invoke(value: String) {
        target.value = value
    }
}
