/*
 * Stand-in for libwebrtcMedia, the native SIP and media engine behind
 * cn.valberix.media.ComeInNativeMedia. It sends and draws no media and reaches no server: every
 * call returns 0 (success), and the states the app waits for come back, as from the real engine,
 * on an engine thread a moment later, in order, through the Java callbacks
 * onSipSpeakerIdandState(int, String) and onSipdoorbellSpeakerIdandState(int, String):
 *   register                          -> 200 (id null)
 *   a peer's signal 103 / 102         -> its invitation 211 / 210 (id = peer), kept until this side
 *     (SipPeer.signal)                   accepts it or quits
 *   signal 103 / 102 to a peer        -> the answering side (the peer invited it) accepts: the peer
 *                                        starts the call and this side's call is accepted: 202;
 *                                        the calling side invites: the peer answers 211 / 210
 *   start call                        -> 204 (id = peer)
 *   door-bell meeting join            -> 2005 with a new meeting id (made from the door id, room
 *                                        and a count) when no meeting id is given
 *   door-bell meeting quit            -> 2002 (id = meeting id)
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define DELAY_US 20000
#define QUEUE_SIZE 64

typedef struct {
    int door;        /* 0: SIP callback, 1: door-bell callback */
    int state;
    int has_id;
    char id[128];
} Event;

static JavaVM *g_vm;
static jobject g_sip_target;   /* the ComeInNativeMedia given to kRTC_SetContext */
static jobject g_door_target;  /* the one given to kRTC_DoorBellSetContext */
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t g_cond = PTHREAD_COND_INITIALIZER;
static Event g_queue[QUEUE_SIZE];
static int g_head, g_count;
static char g_inviter[128];     /* the peer whose invitation this side has not yet accepted */
static int g_meetings;

static void post(int door, int state, const char *id) {
    pthread_mutex_lock(&g_lock);
    if (g_count < QUEUE_SIZE) {
        Event *e = &g_queue[(g_head + g_count) % QUEUE_SIZE];
        e->door = door;
        e->state = state;
        e->has_id = id != NULL;
        snprintf(e->id, sizeof(e->id), "%s", id ? id : "");
        g_count++;
        pthread_cond_signal(&g_cond);
    }
    pthread_mutex_unlock(&g_lock);
}

static void deliver(JNIEnv *env, const Event *e) {
    pthread_mutex_lock(&g_lock);
    jobject target = (*env)->NewLocalRef(env, e->door ? g_door_target : g_sip_target);
    pthread_mutex_unlock(&g_lock);
    if (target == NULL) {
        return;
    }
    jclass cls = (*env)->GetObjectClass(env, target);
    jmethodID m = (*env)->GetMethodID(env, cls,
            e->door ? "onSipdoorbellSpeakerIdandState" : "onSipSpeakerIdandState", "(ILjava/lang/String;)V");
    if (m != NULL) {
        jstring id = e->has_id ? (*env)->NewStringUTF(env, e->id) : NULL;
        (*env)->CallVoidMethod(env, target, m, e->state, id);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, target);
}

/* The engine thread: hands each queued state to Java, in order. */
static void *engine(void *arg) {
    JNIEnv *env;
    (void) arg;
    if ((*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **) &env, NULL) != JNI_OK) {
        return NULL;
    }
    for (;;) {
        Event e;
        pthread_mutex_lock(&g_lock);
        while (g_count == 0) {
            pthread_cond_wait(&g_cond, &g_lock);
        }
        e = g_queue[g_head];
        g_head = (g_head + 1) % QUEUE_SIZE;
        g_count--;
        pthread_mutex_unlock(&g_lock);

        usleep(DELAY_US);
        (*env)->PushLocalFrame(env, 16);
        deliver(env, &e);
        (*env)->PopLocalFrame(env, NULL);
    }
    return NULL;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    pthread_t t;
    (void) reserved;
    g_vm = vm;
    pthread_create(&t, NULL, engine, NULL);
    pthread_detach(t);
    return JNI_VERSION_1_6;
}

static void set_target(JNIEnv *env, jobject *slot, jobject service) {
    pthread_mutex_lock(&g_lock);
    if (*slot != NULL) {
        (*env)->DeleteGlobalRef(env, *slot);
    }
    *slot = service ? (*env)->NewGlobalRef(env, service) : NULL;
    pthread_mutex_unlock(&g_lock);
}

/* Copies a Java string (null gives ""). */
static void copy(JNIEnv *env, jstring s, char *out, size_t size) {
    out[0] = 0;
    if (s != NULL) {
        const char *c = (*env)->GetStringUTFChars(env, s, NULL);
        snprintf(out, size, "%s", c);
        (*env)->ReleaseStringUTFChars(env, s, c);
    }
}

#define FN(name) JNICALL Java_cn_valberix_media_ComeInNativeMedia_kRTC_1##name

JNIEXPORT jint FN(SetContext)(JNIEnv *env, jobject self, jobject context, jobject service) {
    set_target(env, &g_sip_target, service);
    return 0;
}

JNIEXPORT jint FN(DoorBellSetContext)(JNIEnv *env, jobject self, jobject context, jobject service) {
    set_target(env, &g_door_target, service);
    return 0;
}

JNIEXPORT jint FN(RegisterSipua)(JNIEnv *env, jobject self, jstring serv, jstring userid, jstring pass,
        jstring proc, jstring suserid) {
    post(0, 200, NULL);
    return 0;
}

JNIEXPORT jint FN(StartCall)(JNIEnv *env, jobject self, jstring dstSipId, jint mediaType) {
    char peer[128];
    copy(env, dstSipId, peer, sizeof(peer));
    post(0, 204, peer);
    return 0;
}

JNIEXPORT jint FN(SipMessagecontrol)(JNIEnv *env, jobject self, jstring sipid, jint opttype) {
    char peer[128];
    copy(env, sipid, peer, sizeof(peer));
    if (opttype == 103 || opttype == 102) {
        pthread_mutex_lock(&g_lock);
        int accept = peer[0] != 0 && strcmp(peer, g_inviter) == 0;
        if (accept) {
            g_inviter[0] = 0;
        }
        pthread_mutex_unlock(&g_lock);
        post(0, accept ? 202 : opttype == 103 ? 211 : 210, peer);
    }
    return 0;
}

/* A peer's engine sends this side a signal through the SIP server: its invitation. */
JNIEXPORT jint JNICALL Java_cn_valberix_media_SipPeer_signal(JNIEnv *env, jclass cls, jstring sipid, jint opttype) {
    char peer[128];
    copy(env, sipid, peer, sizeof(peer));
    pthread_mutex_lock(&g_lock);
    snprintf(g_inviter, sizeof(g_inviter), "%s", peer);
    pthread_mutex_unlock(&g_lock);
    post(0, opttype == 103 ? 211 : 210, peer);
    return 0;
}

JNIEXPORT jint FN(Quitsipua)(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&g_lock);
    g_inviter[0] = 0;
    pthread_mutex_unlock(&g_lock);
    return 0;
}

JNIEXPORT jint FN(DoorBellJoinmetting)(JNIEnv *env, jobject self, jint serverid, jint roomid, jstring doorid,
        jstring serv, jstring pass, jstring proc, jstring suserid, jobject context, jobject service) {
    char meeting[128], door[96];
    copy(env, suserid, meeting, sizeof(meeting));
    if (meeting[0] == 0) {
        copy(env, doorid, door, sizeof(door));
        pthread_mutex_lock(&g_lock);
        int n = ++g_meetings;
        pthread_mutex_unlock(&g_lock);
        snprintf(meeting, sizeof(meeting), "%s-%d-%d", door, roomid, n);
        post(1, 2005, meeting);
    }
    return 0;
}

JNIEXPORT jint FN(DoorBellQuitmetting)(JNIEnv *env, jobject self, jstring dstSipId) {
    char meeting[128];
    copy(env, dstSipId, meeting, sizeof(meeting));
    post(1, 2002, dstSipId ? meeting : NULL);
    return 0;
}

/* The rest only succeed: there is no media to start, move, mute or record. */
JNIEXPORT jint FN(StartMeida)(JNIEnv *env, jobject self, jint chantype, jobject local, jobject remote) { return 0; }
JNIEXPORT jint FN(DestroyMedia)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint FN(AcceptCall)(JNIEnv *env, jobject self, jint acceptType, jobject local, jobject remote) { return 0; }
JNIEXPORT jint FN(ChoseVideoToAudio)(JNIEnv *env, jobject self, jint datatype) { return 0; }
JNIEXPORT jint FN(SwitchCameraFront)(JNIEnv *env, jobject self, jint front) { return 0; }
JNIEXPORT jint FN(ResetAndroidBackStage)(JNIEnv *env, jobject self, jint withCamera) { return 0; }
JNIEXPORT jint FN(ResetAndroidForeStage)(JNIEnv *env, jobject self, jint withCamera, jobject local, jobject remote) { return 0; }
JNIEXPORT jint FN(DoorBellStartspeak)(JNIEnv *env, jobject self, jint enable, jint front) { return 0; }
JNIEXPORT jint FN(DoorBellStartCaptureVideo)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint FN(DoorBellStopCaptureVideo)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint FN(DoorBellStartCaptureBmp)(JNIEnv *env, jobject self) { return 0; }
