/*
 * Builds and caches two Retrofit instances, one plain and one that adds the saved token as the
 * Authorization header, and creates the three service interfaces from them. The host is re-read on
 * every get…Service call: the gardener.server system property if set, otherwise the configured
 * host. When it differs from the cached host, both instances are rebuilt. Both instances share one
 * converter that parses fastjson result types with fastjson and everything else with Gson, and
 * writes every request body with fastjson.
 */
package com.dranorio.core.network

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.zy.gardener.utils.Constants
import com.zy.gardener.utils.DataUtils
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * 创建 FuseService / CurrencyService / OnlineService。三个服务同在一个地址下：
 * FuseService、CurrencyService 的路径以 "/" 开头，OnlineService 的 "osg/..." 相对于该地址。
 */
object NetClient {
    /**
     * The host the cached instances were built for. It is null until first use, so the first call
     * always builds.
     */
    private var host: String? = null
    private var plain: Retrofit? = null
    private var authed: Retrofit? = null

    private fun host(): String {
        // A trailing slash is appended when missing, since Retrofit rejects a base URL that does
        // not end in "/" and relative paths resolve against it.
        val h = System.getProperty("gardener.server", Constants.getFuseHost())!!
        return if (h.endsWith("/")) h else "$h/"
    }

    /**
     * Synchronized so concurrent callers cannot rebuild the pair at the same time, or read one
     * instance while the other is being replaced.
     */
    @Synchronized
    private fun retrofit(auth: Boolean): Retrofit {
        val h = host()
        // Both instances are rebuilt together, so plain and authed always point at the same host.
        if (h != host) {
            host = h
            plain = build(h, false)
            authed = build(h, true)
        }
        return if (auth) authed!! else plain!!
    }

    private fun build(baseUrl: String, auth: Boolean): Retrofit {
        // 30-second connect, read and write timeouts. A timeout surfaces as
        // SocketTimeoutException, which ExceptionHandle maps to TIMEOUT_ERROR.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                // 与 HttpsRequest 相同：带上保存的 token 原样作为 Authorization
                val token = if (auth) DataUtils.getFuseToken() else null
                // The token is read on each request, so a token saved after the client was built
                // is still sent. With no token, or on the plain client, no header is added.
                if (token != null) builder.addHeader("Authorization", token)
                chain.proceed(builder.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonConverter)
            .client(client)
            .build()
    }

    /** 不带 token：获取验证码、登录、检查版本 */
    fun getBaseService(): FuseService = retrofit(false).create(FuseService::class.java)

    /** 带 token */
    fun getTokenService(): FuseService = retrofit(true).create(FuseService::class.java)

    /**
     * Currency and online services always use the token client.
     */
    fun getCurrencyService(): CurrencyService = retrofit(true).create(CurrencyService::class.java)

    fun getOnlineService(): OnlineService = retrofit(true).create(OnlineService::class.java)

    /**
     * 返回 fastjson 的 JSONObject 时用 fastjson 解析，其余（Kotlin 数据类、gson JsonObject）用 Gson；请求体用 fastjson
     */
    private object JsonConverter : Converter.Factory() {
        private val gson = Gson()
        private val mediaType = MediaType.get("application/json;charset=UTF-8")

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
            // For a generic type such as List<X>, the raw class decides which parser is used.
            val raw = if (type is ParameterizedType) type.rawType else type
            // Any class in the fastjson package, such as JSONObject, is parsed by fastjson with
            // the full type; all other types go to Gson.
            return if (raw is Class<*> && raw.name.startsWith("com.alibaba.fastjson."))
                // use closes the response body after parsing, including when parsing throws.
                Converter<ResponseBody, Any> { body -> body.use { JSON.parseObject(it.string(), type) } }
            else
                Converter<ResponseBody, Any> { body -> body.use { gson.fromJson<Any>(it.charStream(), type) } }
        }

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                                          methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
            // Every request body, whatever its declared type, is serialized by fastjson into UTF-8
            // JSON.
            return Converter<Any, RequestBody> { RequestBody.create(mediaType, JSON.toJSONString(it)) }
        }
    }
}
