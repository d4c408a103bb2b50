/*
 * Stand-in for the native library "Key" behind com.draroro.android.lib_base.jni.JNIManager.
 * The real library holds the app's keys and URLs; this one holds none of them. Each method
 * returns a setting: a Java system property, defaulting to this machine's stand-ins (the
 * backend replacement in stubs/java/backend on loopback).
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, fallback));
}

JNIEXPORT jboolean JNICALL Java_com_draroro_android_lib_1base_jni_JNIManager_init(JNIEnv *env, jclass cls) {
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_com_draroro_android_lib_1base_jni_JNIManager_getCrashReportKey(JNIEnv *env, jclass cls) {
    return setting(env, "wifipass.crash.key", "local");
}

JNIEXPORT jstring JNICALL Java_com_draroro_android_lib_1base_jni_JNIManager_getIoTURL(JNIEnv *env, jclass cls) {
    return setting(env, "wifipass.iot.url", "http://127.0.0.1:8089/");
}

JNIEXPORT jstring JNICALL Java_com_draroro_android_lib_1base_jni_JNIManager_getURL(JNIEnv *env, jclass cls) {
    return setting(env, "wifipass.api.url", "http://127.0.0.1:8089/");
}

JNIEXPORT jstring JNICALL Java_com_draroro_android_lib_1base_jni_JNIManager_getSpeedTestURL(JNIEnv *env, jclass cls) {
    return setting(env, "wifipass.speedtest.url", "http://127.0.0.1:8089/speedtest/");
}

JNIEXPORT jstring JNICALL Java_com_draroro_android_lib_1base_jni_JNIManager_getMapKey(JNIEnv *env, jclass cls) {
    return setting(env, "wifipass.map.key", "local");
}

JNIEXPORT jstring JNICALL Java_com_draroro_android_lib_1base_jni_JNIManager_getPassPhase(JNIEnv *env, jclass cls) {
    return setting(env, "wifipass.db.passphrase", "local-passphrase");
}
