/*
 * Stand-in for the native game (C++ on cocos2d-x), which is not rebuilt here. It implements
 * JavaToCPP's natives by printing each call and its arguments, so the callbacks can be seen.
 */
#include <jni.h>
#include <stdio.h>

static void printString(JNIEnv *env, const char *name, jstring value) {
	const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
	printf("native %s(%s)\n", name, chars);
	(*env)->ReleaseStringUTFChars(env, value, chars);
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_solrorex_birdsattack_Social_JavaToCPP_finishTransactionSuccess(JNIEnv *env, jobject obj, jint id) {
	printf("native finishTransactionSuccess(%d)\n", id);
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_solrorex_birdsattack_Social_JavaToCPP_finishTransactionFail(JNIEnv *env, jobject obj, jstring failString) {
	printString(env, "finishTransactionFail", failString);
}

JNIEXPORT void JNICALL Java_com_solrorex_birdsattack_Social_JavaToCPP_finishDownloadFiles(JNIEnv *env, jobject obj, jstring assetsId) {
	printString(env, "finishDownloadFiles", assetsId);
}

JNIEXPORT void JNICALL Java_com_solrorex_birdsattack_Social_JavaToCPP_purchesedid(JNIEnv *env, jobject obj, jobjectArray ids) {
	jsize count = (*env)->GetArrayLength(env, ids);
	printf("native purchesedid: %d id(s)\n", count);
	for (jsize i = 0; i < count; i++) {
		printString(env, "purchesedid", (jstring) (*env)->GetObjectArrayElement(env, ids, i));
	}
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_solrorex_birdsattack_Social_JavaToCPP_videoComplete(JNIEnv *env, jobject obj) {
	printf("native videoComplete()\n");
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_solrorex_birdsattack_Social_JavaToCPP_androidBackBtnPressed(JNIEnv *env, jobject obj) {
	printf("native androidBackBtnPressed()\n");
	fflush(stdout);
}
