package com.evrenix.sdkdemo.enty;

import com.evrenix.sdkdemo.utils.AllUtlis;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the requests made by a logged-in user: signs time_stamp, uid and token.
 */
public abstract class UserRequest extends EntyBase {
    private int uid;

    public final int getUid() {
        return this.uid;
    }

    public final void setUid(int p) {
        this.uid = p;
    }

    @NotNull
    private String token = "";

    @NotNull
    public final String getToken() {
        return this.token;
    }

    public final void setToken(@NotNull String p) {
        this.token = p;
    }

    /**
     * Subclasses put their own fields first and then call this, which must stay last.
     */
    @Override
    public void handelSign() {
        // Each field is signed only when set. An empty time stamp or token, and a uid of 0 or
        // less, are left out.
        if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
            this.getSignMap().put("time_stamp", this.getTime_stamp());
        }
        // A uid of 0 means no user, so it is omitted rather than signed as 0.
        if (this.uid > 0) {
            this.getSignMap().put("uid", this.uid);
        }
        if (!AllUtlis.INSTANCE.isNullString(this.token)) {
            this.getSignMap().put("token", this.token);
        }
        super.handelSign();
    }
}
