// Name the decompiled ApiService uses for Retrofit's Response.
package if_

typealias a0_2<T> = retrofit2.Response<T>
