// Stand-in for Firebase Auth's internal FirebaseUser implementation (DefaultFirebaseUser): the uid of its user info.
package auth;

import com.google.firebase.auth.FirebaseUser;

public class DefaultFirebaseUser extends FirebaseUser {
    public DefaultAuthUserInfo userInfo;

    public static class DefaultAuthUserInfo {
        public String uid;
    }
}
