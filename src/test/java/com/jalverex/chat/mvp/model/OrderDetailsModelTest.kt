/*
 * Drives OrderDetailsModel.getOrderDetail against a MockWebServer on localhost, through a Retrofit
 * with the RxJava2 call adapter and Gson converter, and checks both the parsed entity and the
 * request that reached the server. The @Config swaps in a plain Application, so the app's own
 * Application class is not created for this test. The server is started before and shut down after
 * each test. A response must be enqueued before the call, because blockingFirst waits for it.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.RepositoryManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A model call goes through the real ChatApiService (Retrofit, as the framework builds it) to a
 * server on localhost and comes back as the parsed entity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailsModelTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and its own
     * request queue.
     */
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun orderDetailIsFetchedAndParsed() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"code":"0","status":"200","msg":"ok","obj":{"orderId":"o-7","orderNumber":"N7","orderStatus":"1","productName":"Tea","totalNum":2,"payMoney":"12.50","predictDeliveryTime":"3600"}}"""
        ))
        // The base URL is the mock server's root, so the service's relative path is resolved
        // against localhost and recorded there.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        val model = OrderDetailsModel(RepositoryManager(retrofit))

        // Blocks until the Observable emits the parsed response; a network or parse error is
        // thrown here instead.
        val result = model.getOrderDetail("o-7").blockingFirst()

        assertTrue(result.isSuccess)
        assertEquals("o-7", result.obj.orderId)
        assertEquals("N7", result.obj.orderNumber)
        // totalNum is sent as the JSON number 2 and payMoney as the string "12.50", and they are
        // compared as those types.
        assertEquals(2, result.obj.totalNum)
        assertEquals("12.50", result.obj.payMoney)
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        // The order id passed to getOrderDetail appears as the last path segment.
        assertEquals("/bhst-slove-shop/order/o-7", request.path)
    }
}
