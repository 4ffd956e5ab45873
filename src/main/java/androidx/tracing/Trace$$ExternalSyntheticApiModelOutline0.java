/*
 * Two static factories build Android platform objects: a decorated media custom-view notification
 * style and a media-session remote user descriptor.
 */
package androidx.tracing;

import android.app.Notification;
import android.media.session.MediaSessionManager;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Notification.DecoratedMediaCustomViewStyle m() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    /**
     * The string and both integers pass unchanged and in order to the RemoteUserInfo constructor.
     */
    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String str, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }
}
