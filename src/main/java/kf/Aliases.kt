// Names the decompiled ApiService uses for Retrofit's annotations.
package kf

typealias d_2 = retrofit2.http.FieldMap
typealias e_2 = retrofit2.http.FormUrlEncoded
typealias f_2 = retrofit2.http.GET
typealias l_2 = retrofit2.http.Multipart
typealias o_2 = retrofit2.http.POST
typealias q_2 = retrofit2.http.Part
typealias r_2 = retrofit2.http.PartMap
typealias s_2 = retrofit2.http.Path
typealias u_2 = retrofit2.http.QueryMap
