// Name the decompiled model files use for Gson's SerializedName.
package uc

typealias b_2 = com.google.gson.annotations.SerializedName
