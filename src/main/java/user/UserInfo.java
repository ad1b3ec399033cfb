package user;

import com.blankj.utilcode.util.SPUtils;

import java.util.UUID;

/**
 * The user's id: made once and kept in the preferences, so it stays the same across runs.
 */
public final class UserInfo {
    private static final String KEY_UID = "key_uid";

    public static synchronized String getUid() {
        SPUtils preferences = SPUtils.getInstance();
        String uid = preferences.getString(KEY_UID);
        if (uid == null || uid.isEmpty()) {
            uid = UUID.randomUUID().toString();
            preferences.put(KEY_UID, uid);
        }
        return uid;
    }
}
