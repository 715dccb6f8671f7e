// The JSON field-name annotation some models import from package json: it is Gson's, so the
// models bind.
package json

typealias SerializedName = com.google.gson.annotations.SerializedName
