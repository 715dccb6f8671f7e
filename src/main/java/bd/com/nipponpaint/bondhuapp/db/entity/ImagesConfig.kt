/*
 * Holds an id and nullable base URL and size strings, each null unless set; only id is immutable.
 */
package bd.com.nipponpaint.bondhuapp.db.entity

data class ImagesConfig (
    val id: Int = 0,
    var base_url: String? = null,
    var secure_base_url: String? = null,
    var backdrop_sizes: String? = null,
    var logo_sizes: String? = null,
    var poster_sizes: String? = null,
    var profile_sizes: String? = null,
    var still_sizes: String? = null
)
