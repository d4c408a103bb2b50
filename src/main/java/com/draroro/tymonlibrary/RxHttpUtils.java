/*
 * Holds one process-wide Config and builds Retrofit service objects from it. Setup calls init with
 * the Application and fills getInstance().config(). Requests then call getSInstance(), which
 * copies the configured base URL at that moment, may override it with baseUrl, and create the
 * service with createSApi. Every service shares the OkHttpClient that Config builds lazily and
 * rebuilds after a setter changes a client setting.
 */
package com.draroro.tymonlibrary;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP entry point: a global configuration (base URL, timeouts, logging) set once at start, and
 * single requests built from it with getSInstance().baseUrl(url).createSApi(Api.class).
 */
public class RxHttpUtils {

    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from making
     * two instances.
     */
    private static RxHttpUtils instance;
    /**
     * Stays null until init runs, so getContext returns null before that.
     */
    private static Application context;
    private final Config config = new Config();

    public static void init(Application app) {
        context = app;
    }

    public static Application getContext() {
        return context;
    }

    public static synchronized RxHttpUtils getInstance() {
        if (instance == null) {
            instance = new RxHttpUtils();
        }
        return instance;
    }

    public static SingleRxHttp getSInstance() {
        return new SingleRxHttp(getInstance().config);
    }

    public Config config() {
        return config;
    }

    /** The global configuration; its client is rebuilt when a setter changes it. */
    public static class Config {
        /**
         * Not part of the client, so changing it keeps the built client; a SingleRxHttp made
         * earlier keeps the URL it copied.
         */
        private String baseUrl;
        private boolean log;
        /**
         * Timeouts in seconds, 10 each until set.
         */
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;
        private OkHttpClient client;

        public Config setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** No cookie store is kept; the app passes false. */
        public Config setCookie(boolean cookie) {
            return this;
        }

        /** Uses the platform's trusted certificates. */
        public Config setSslSocketFactory() {
            // Clearing client makes the next getClient build a new one from the current settings;
            // the setters below do the same.
            client = null;
            return this;
        }

        public Config setReadTimeout(long seconds) {
            readTimeout = seconds;
            client = null;
            return this;
        }

        public Config setWriteTimeout(long seconds) {
            writeTimeout = seconds;
            client = null;
            return this;
        }

        public Config setConnectTimeout(long seconds) {
            connectTimeout = seconds;
            client = null;
            return this;
        }

        public Config setLog(boolean log) {
            this.log = log;
            client = null;
            return this;
        }

        /**
         * Synchronized so concurrent first requests share one client. It is built with the three
         * timeouts, so setReadTimeout(30) makes reads wait 30 seconds. When log is set it also
         * gets a body-level logging interceptor, which writes the headers and bodies of each
         * request and response to the log.
         */
        synchronized OkHttpClient getClient() {
            if (client == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .readTimeout(readTimeout, TimeUnit.SECONDS)
                        .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                        .connectTimeout(connectTimeout, TimeUnit.SECONDS);
                if (log) {
                    builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
                }
                client = builder.build();
            }
            return client;
        }
    }

    /** One request's Retrofit: the global client, its own base URL. */
    public static class SingleRxHttp {
        private final Config config;
        private String baseUrl;

        SingleRxHttp(Config config) {
            this.config = config;
            // Copied once, so later setBaseUrl calls on Config do not affect this request.
            this.baseUrl = config.baseUrl;
        }

        public SingleRxHttp baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public <K> K createSApi(Class<K> api) {
            // A new Retrofit is built on each call but reuses the shared client, so connections
            // and settings are shared. Retrofit needs the base URL to end with a slash.
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(config.getClient())
                    // Call callbacks on the main thread, as Retrofit does on a device (not on the JVM)
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(api);
        }
    }
}
