// Names the decompiled ApiService uses for OkHttp's types.
package te

typealias c0_2 = okhttp3.RequestBody
typealias e0_2 = okhttp3.ResponseBody
