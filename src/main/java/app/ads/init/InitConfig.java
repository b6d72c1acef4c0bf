/*
 * Holds start-up settings: API level, IDs, the module list, the version, the user permission, a
 * default policy and several flags, plus a static SDK tag. An instance is filled field by field,
 * through the full constructor, or through Builder. Builder.build checks every required reference,
 * calls the full constructor and then setDebug. Companion only forwards to the static tag
 * accessors, so both routes read the same field. Fields are public and mutable, so each getter
 * returns whatever was last written.
 */
package app.ads.init;

import com.zenralix.policy.nano.PolicyProto.PolicyResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InitConfig {

    public static final Companion Companion = new Companion(null);

    /**
     * Static, so it is shared by every instance and keeps "A0" until a setter replaces it.
     */
    public static String sdkTag = "A0";

    /**
     * These defaults only survive the no-argument constructor, because the full constructor
     * overwrites every field except debug.
     */
    public int apiLevel = 26;

    /**
     * Null until assigned when the no-argument constructor is used.
     */
    public PolicyResponse policy;

    /**
     * Null after the no-argument constructor, and in that case getModules throws rather than
     * returning null.
     */
    public String[] modules;

    public String taAppId = "";

    public String buglyId = "";

    public String appId = "";

    public boolean privacyMode;

    public boolean initEnabled = true;

    public String verName = "";

    public int verCode = 1;

    /**
     * Starts at INIT, and ModuleInitializer starts the ads SDK only when this is GRANT.
     */
    public UserPermission userPermission = UserPermission.INIT;

    public boolean strict;

    public boolean logEnabled;

    public boolean debug;

    public InitConfig() {
    }

    /**
     * Every reference parameter is null-checked before any field is written. debug is not a
     * parameter, so an instance built here alone reports isDebug false until setDebug is called.
     */
    public InitConfig(int api, String taId, String buglyId, String appId, String[] modules, String verName, int verCode, UserPermission userPer, PolicyResponse policy, boolean initEnabled, boolean extraFlag, boolean log, boolean strict, boolean privacyMode) {
        Intrinsics.checkNotNullParameter(taId, "taAppId");
        Intrinsics.checkNotNullParameter(buglyId, "buglyId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(modules, "modules");
        Intrinsics.checkNotNullParameter(verName, "verName");
        Intrinsics.checkNotNullParameter(userPer, "userPer");
        Intrinsics.checkNotNullParameter(policy, "policy");

        this.apiLevel = api;
        this.taAppId = taId;
        this.buglyId = buglyId;
        this.appId = appId;
        this.modules = modules;
        this.verName = verName;
        this.verCode = verCode;
        this.userPermission = userPer;
        this.policy = policy;
        this.initEnabled = initEnabled;
        this.logEnabled = log;
        this.strict = strict;
        this.privacyMode = privacyMode;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Rejects null, so this setter cannot clear the permission.
     */
    public final void setUserPermission(UserPermission userPermission) {
        Intrinsics.checkNotNullParameter(userPermission, "<set-?>");
        this.userPermission = userPermission;
    }

    /**
     * The marker constructor exists only to delegate to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }


        /**
         * Rejects null before writing the shared tag, unlike the static setSdkTag, which stores
         * any value.
         */
        public final void setSdkTag(String string) {
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            InitConfig.setSdkTag(string);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getSdkTag() {
            return InitConfig.getSdkTag();
        }
    }

    /**
     * Each setter returns this so calls can be chained. apiLevel, initEnabled and verCode start at
     * 26, true and 1. All seven reference values start null and must be set before build.
     */
    public static class Builder {

        public int apiLevel = 26;

        public PolicyResponse policy;

        public String[] modules;

        public String taAppId;

        public String buglyId;

        public String appId;

        public boolean privacyMode;

        public boolean initEnabled = true;

        public String verName;

        public int verCode = 1;

        public UserPermission userPermission;

        public boolean strict;

        public boolean logEnabled;

        public boolean extraFlag;

        /**
         * The builder has no setter for this field, so it changes only by writing the field
         * directly; build copies it with setDebug.
         */
        public boolean debug;

        public InitConfig.Builder setApiLevel(int v) {
            this.apiLevel = v;
            return this;
        }

        public InitConfig.Builder setPolicy(PolicyResponse v) {
            Intrinsics.checkNotNullParameter(v, "v");
            this.policy = v;
            return this;
        }

        public InitConfig.Builder setModules(String[] v) {
            Intrinsics.checkNotNullParameter(v, "v");
            this.modules = v;
            return this;
        }

        public InitConfig.Builder setTaAppId(String v) {
            Intrinsics.checkNotNullParameter(v, "v");
            this.taAppId = v;
            return this;
        }

        public InitConfig.Builder setBuglyId(String v) {
            Intrinsics.checkNotNullParameter(v, "v");
            this.buglyId = v;
            return this;
        }

        public InitConfig.Builder setAppId(String v) {
            Intrinsics.checkNotNullParameter(v, "v");
            this.appId = v;
            return this;
        }

        public InitConfig.Builder setPrivacyMode(boolean v) {
            this.privacyMode = v;
            return this;
        }

        public InitConfig.Builder setInitEnabled(boolean v) {
            this.initEnabled = v;
            return this;
        }

        public InitConfig.Builder setExtraFlag(boolean v) {
            this.extraFlag = v;
            return this;
        }

        public InitConfig.Builder setVerName(String v) {
            Intrinsics.checkNotNullParameter(v, "v");
            this.verName = v;
            return this;
        }

        public InitConfig.Builder setVerCode(int v) {
            this.verCode = v;
            return this;
        }

        public InitConfig.Builder setUserPermission(UserPermission v) {
            Intrinsics.checkNotNullParameter(v, "v");
            this.userPermission = v;
            return this;
        }

        public InitConfig.Builder setStrict(boolean v) {
            this.strict = v;
            return this;
        }

        public InitConfig.Builder setLogEnabled(boolean v) {
            this.logEnabled = v;
            return this;
        }

        /**
         * Unset references are checked in the order taAppId, buglyId, appId, modules, verName,
         * userPermission, policy. The first missing one throws
         * UninitializedPropertyAccessException naming that setting; for example, moduleArray
         * appears when setModules was never called. Primitive fields always have values.
         */
        public InitConfig build() {
            int api = this.apiLevel;
            String taId = this.taAppId;
            if (taId == null)
                Intrinsics.throwUninitializedPropertyAccessException("TA_APP_ID");

            String buglyId = this.buglyId;
            if (buglyId == null)
                Intrinsics.throwUninitializedPropertyAccessException("BUGLY_APP_ID");

            String appId = this.appId;
            if (appId == null)
                Intrinsics.throwUninitializedPropertyAccessException("APP_ID");

            String[] modules = this.modules;
            if (modules == null)
                Intrinsics.throwUninitializedPropertyAccessException("moduleArray");

            String verName = this.verName;
            if (verName == null)
                Intrinsics.throwUninitializedPropertyAccessException("versionName");

            int verCode = this.verCode;

            UserPermission userPer = this.userPermission;
            if (userPer == null)
                Intrinsics.throwUninitializedPropertyAccessException("userPermission");

            PolicyResponse policy = this.policy;
            if (policy == null)
                Intrinsics.throwUninitializedPropertyAccessException("defaultPolicy");

            boolean initEnabled = this.initEnabled;
            boolean flag = this.extraFlag;
            boolean log = this.logEnabled;
            boolean strict = this.strict;
            boolean privacyMode = this.privacyMode;
            // debug is not a constructor argument, so it is copied on the next line; without that
            // step every built config would report isDebug false.
            InitConfig config = new InitConfig(api, taId, buglyId, appId, modules, verName, verCode, userPer, policy, initEnabled, flag, log, strict, privacyMode);
            config.setDebug(this.debug);
            return config;
        }
    }

    /**
     * No null check here; the Companion setter does the check before calling this method.
     */
    public static final void setSdkTag(String string) {
        sdkTag = string;
    }

    public static final String getSdkTag() {
        return sdkTag;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final String getTaAppId() {
        return this.taAppId;
    }

    public final String getBuglyId() {
        return this.buglyId;
    }

    public final PolicyResponse getPolicy() {
        return this.policy;
    }

    public final boolean isInitEnabled() {
        return this.initEnabled;
    }

    public final boolean isLogEnabled() {
        return this.logEnabled;
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public final String getAppId() {
        return this.appId;
    }

    /**
     * Throws instead of returning null when modules was never set, for example after the
     * no-argument constructor.
     */
    public final String[] getModules() {
        String[] strings = this.modules;
        if (strings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moduleArray");
            strings = null;
        }
        return strings;
    }

    public final UserPermission getUserPermission() {
        return this.userPermission;
    }

    public final boolean isPrivacyMode() {
        return this.privacyMode;
    }

    public final String getVerName() {
        return this.verName;
    }

    public final int getVerCode() {
        return this.verCode;
    }

    public final int getApiLevel() {
        return this.apiLevel;
    }
}
